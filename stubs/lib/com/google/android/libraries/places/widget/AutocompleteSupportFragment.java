// Stand-in for the Places SDK's AutocompleteSupportFragment (Places only forwards to Google's servers, unreachable here): a search field that looks what the user submits up in the stand-in's place list.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceCatalog;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private EditText field;
    private CharSequence hint;
    private CharSequence text;
    private String country;
    private LocationBias locationBias;
    private List<Place.Field> placeFields;
    private PlaceSelectionListener listener;

    public AutocompleteSupportFragment() {
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare editable field is shown here, while the Places SDK widget shows a search bar that
        // opens a list of suggestions instead of taking typed text.
        field = new EditText(inflater.getContext());
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setHint(hint);
        if (text != null) field.setText(text);
        field.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                lookUp(v.getText().toString());
                return true;
            }
            return false;
        });
        return field;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (field != null) text = field.getText();
        field = null;
    }

    public void setHint(@Nullable CharSequence hint) {
        this.hint = hint;
        if (field != null) field.setHint(hint);
    }

    public void setText(@Nullable CharSequence text) {
        this.text = text;
        if (field != null) field.setText(text);
    }

    public void setCountry(@Nullable String country) {
        this.country = country;
    }

    public void setLocationBias(@Nullable LocationBias bias) {
        this.locationBias = bias;
    }

    public void setPlaceFields(@NonNull List<Place.Field> fields) {
        this.placeFields = new ArrayList<>(fields);
    }

    public void setOnPlaceSelectedListener(@NonNull PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /** The user's submitted text: the first listed place whose name holds it is selected and shown. */
    private void lookUp(String query) {
        if (listener == null) return;
        if (!Places.isInitialized()) {
            listener.onError(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized."));
            return;
        }
        if (placeFields == null || placeFields.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Place Fields must be set."));
            return;
        }
        List<Place> found;
        try {
            found = PlaceCatalog.search(query, country, locationBias);
        } catch (IOException e) {
            listener.onError(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage()));
            return;
        }
        if (found.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "No place matches \"" + query + "\"."));
            return;
        }
        // The first match is taken with no list shown, where in the Places SDK the user picks one
        // of the predictions.
        Place place = found.get(0);
        setText(place.getName());
        listener.onPlaceSelected(place);
    }
}
