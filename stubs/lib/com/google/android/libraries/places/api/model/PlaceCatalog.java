// Part of the stand-in for the Places SDK (Places only forwards to Google's servers, unreachable here): looks text up in the place list places.tsv kept beside this class on the class path.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaceCatalog {
    static final String RESOURCE = "places.tsv";
    private static List<Place> places;

    private PlaceCatalog() {
    }

    /** The list: one place a line, "name<TAB>latitude<TAB>longitude<TAB>country code"; '#' starts a comment. */
    static synchronized List<Place> all() throws IOException {
        if (places != null) return places;
        InputStream in = PlaceCatalog.class.getResourceAsStream(RESOURCE);
        if (in == null) throw new IOException(RESOURCE + " is not on the class path beside " + PlaceCatalog.class.getName());
        List<Place> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            int n = 0;
            while ((line = r.readLine()) != null) {
                n++;
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                if (f.length != 4) throw new IOException(RESOURCE + ":" + n + ": expected 4 tab-separated fields");
                out.add(new Place(f[0].trim(), new LatLng(Double.parseDouble(f[1].trim()), Double.parseDouble(f[2].trim())),
                        f[3].trim()));
            }
        }
        places = Collections.unmodifiableList(out);
        return places;
    }

    /** Places whose name holds the text (case and accents ignored), in the country when given, in list order; the bias only ranks: places outside its area come after. */
    @NonNull public static List<Place> search(@NonNull String text, @Nullable String country, @Nullable LocationBias bias) throws IOException {
        String q = fold(text.trim());
        List<Place> out = new ArrayList<>(), outside = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (Place p : all()) {
            if (!fold(p.getName()).contains(q)) continue;
            if (country != null && !country.equalsIgnoreCase(p.country)) continue;
            (bias instanceof RectangularBounds && !((RectangularBounds) bias).contains(p.getLatLng()) ? outside : out).add(p);
        }
        out.addAll(outside);
        return out;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
