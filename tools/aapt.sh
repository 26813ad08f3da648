#!/usr/bin/env bash
# Run by the pom (generate-sources) after maven-dependency-plugin copied the AARs to
# target/aars/. Unpacks each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar)
# into target/classes (so javac and surefire see them), compiles app + AAR resources with
# Debian's aapt (R.java for the app and every library package, target/resources.ap_) and
# writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] ||
  { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
mkdir -p "$T/classes"
# AARs built on android.support: rewritten to AndroidX by Google's jetifier (tools/Jetify.java)
for a in "$T"/aars/ratingdialog-*.aar; do
  if [ ! -f "$a.jetified" ] || [ "$a" -nt "$a.jetified" ]; then
    java -cp "$JETIFIER_CP" "$B/tools/Jetify.java" "$a" "$a.tmp" 2>/dev/null
    mv "$a.tmp" "$a"; touch "$a.jetified"
  fi
done
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # AARs are built by aapt2; aapt 1 rejects <id name=".."/> and format= on android: attrs
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; fi
  done
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
res=(-S "$B/src/main/res"); pkgs=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi   # first -S wins on clashes: app first
  if [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ]; then continue; fi  # empty R.txt: no R class needed
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
# aapt 1 can't resolve forward @id/x references (aapt2 can): pre-declare every @+id
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$B/src/main/res" "$T"/aar/*/res 2>/dev/null || true; } |
    sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
res+=(-S "$T/aapt-ids")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r"
assets=(); if [ -d "$B/src/main/assets" ]; then assets=(-A "$B/src/main/assets"); fi
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
