#!/usr/bin/env bash
# Turns the AAR dependencies Maven resolved into something javac/kotlinc/Robolectric can use:
#  1. classes.jar (+ libs/*.jar) of every AAR  -> target/classes (test-only AARs -> target/test-classes)
#  2. res/ of every AAR + src/main/res          -> aapt -> R.java (app + every library package) + resources.ap_
#  3. com/android/tools/test_config.properties  -> tells Robolectric where the .ap_ and manifest are
# Inputs: target/aar-{main,test}.txt written by maven-dependency-plugin:build-classpath (paths of the .aar files,
# in Maven's resolution order = dependents before their dependencies).
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T="$B/target"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "android-prep: aapt/framework-res.apk missing - apt-get install aapt android-framework-res (.ci/run does)" >&2; exit 1; }

X="$T/aar"; mkdir -p "$X" "$T/classes" "$T/test-classes"
read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

unpack() { # $1 = .aar path -> prints unpacked dir
  local n; n=$(basename "$1" .aar)-$(echo "$1" | md5sum | cut -c1-6); local d="$X/$n"
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # aapt (API 29) cannot link API 31+ platform attributes; those qualifier dirs are dropped (see README)
    [ -n "${KEEP_V31:-}" ] || [ ! -d "$d/res" ] || find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    # aapt2-isms that Debian's aapt (v1) rejects, rewritten losslessly:
    #   <id name="x"/>                        -> <item type="id" name="x"/>
    #   <attr name="android:foo" format="..."/> -> <attr name="android:foo"/>  (platform attrs can't be redefined)
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
    #   android:x="@id/y" in layouts etc. -> "@+id/y"  (aapt v1 does not allow forward references to ids)
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    touch "$d/.done"
  fi
  echo "$d"
}
jars_into() { # $1 = unpacked dir, $2 = dest classes dir
  local j rc
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    rc=0; unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "android-prep: unzip $j failed ($rc)" >&2; return 1; }  # 11 = exclude pattern not matched
  done
}

mapfile -t MAIN < <(read_list "$T/aar-main.txt")
mapfile -t TEST < <(read_list "$T/aar-test.txt")

RES=(); PKGS=()
for a in "${MAIN[@]}"; do
  d=$(unpack "$a"); jars_into "$d" "$T/classes"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class only for libraries whose code can reference one (R.txt non-empty)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && PKGS+=("$p")
done
for a in "${TEST[@]}"; do
  case " ${MAIN[*]} " in *" $a "*) continue;; esac
  d=$(unpack "$a"); jars_into "$d" "$T/test-classes"
done

GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN" "$T/android"
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" -F "$T/android/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: ${#MAIN[@]} AARs, $(( ${#TEST[@]} - ${#MAIN[@]} )) test-only AARs, ${#PKGS[@]} library R packages, aapt OK"
