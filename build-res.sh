#!/usr/bin/env bash
# build-res.sh <basedir> <target-dir>: unpacks the copied aars (classes into target/classes, test-only
# ones into target/test-classes) and runs Debian's aapt on the app's and the aars' resources, giving
# target/app.ap_ and R.java for the app and each library package.
set -euo pipefail
B=$1; T=$2
X=$T/aars; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"

S=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  d=$X/$(basename "$f" .aar); mkdir -p "$d"; unzip -qqo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    S+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for f in "$T"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d=$X/test-$(basename "$f" .aar); mkdir -p "$d"; unzip -qqo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/test-classes"
done
rm -rf "$T/aar-files" "$T/aar-test-files"

aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${S[@]}" -A "$B/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/app.ap_" -J "$GEN" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
