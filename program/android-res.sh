#!/usr/bin/env bash
# Generates R.java (app + every AAR package) and a resource APK with Debian's aapt,
# then points Robolectric at them through com/android/tools/test_config.properties.
# Usage: android-res.sh <module basedir> <build directory>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# 1. unzip every AAR (copied to $OUT/aar-files by maven-dependency-plugin)
rm -rf "$OUT/aar" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar" "$OUT/generated-sources/r"
shopt -s nullglob
for f in "$OUT"/aar-files/*.aar; do
  unzip -qo "$f" -d "$OUT/aar/$(basename "$f" .aar)"
done

# 2. collect the libraries' packages and non-empty res/ folders
pkgs=()
resargs=()
for d in "$OUT"/aar/*/; do
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
done

# 2b. aapt (v1) predates some syntax that AARs built with aapt2 use: rewrite it in place
#     <id name="x"/>  ->  <item type="id" name="x"/>
find "$OUT/aar" -path '*/res/values*' -name '*.xml' -print0 |
  xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'

# 2c. framework-res.apk is Android 10 (API 29): drop each library res line that names a
#     framework resource it lacks (android:lStar, @android:color/system_* of API 31+ ...)
"$AAPT" dump resources "$FRAMEWORK" |
  sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' | sort -u > "$OUT/aapt-framework-names.txt"
{ grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=' \
    --include='*.xml' "$OUT"/aar/*/res || true; } |
  sed -E 's#^@android:##; s#^\?android:attr/#attr/#; s#^\?android:#attr/#; s#^name="android:(.*)"#attr/\1#; s#^android:(.*)=#attr/\1#' |
  sort -u | comm -23 - "$OUT/aapt-framework-names.txt" > "$OUT/aapt-missing-framework-names.txt"
if [ -s "$OUT/aapt-missing-framework-names.txt" ]; then
  attrs=$(sed -n 's#^attr/##p' "$OUT/aapt-missing-framework-names.txt" | sed 's/\./\\./g' | paste -sd'|' -)
  others=$(sed '/^attr\//d' "$OUT/aapt-missing-framework-names.txt" | sed 's/\./\\./g' | paste -sd'|' -)
  re=''
  [ -n "$others" ] && re="@android:($others)([^A-Za-z0-9_.]|\$)"
  [ -n "$attrs" ] && re="${re:+$re|}name=\"android:($attrs)\"|android:($attrs)=|\\?android:(attr/)?($attrs)([^A-Za-z0-9_]|\$)"
  n=$(grep -rhE --include='*.xml' "$re" "$OUT"/aar/*/res | wc -l)
  grep -rlE --include='*.xml' "$re" "$OUT"/aar/*/res | xargs -r sed -i -E "\#$re#d"
  echo "android-res: dropped $n library res lines naming $(wc -l < "$OUT/aapt-missing-framework-names.txt") framework resources absent from $(basename "$FRAMEWORK") (see aapt-missing-framework-names.txt)"
fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# 3. one aapt run: app res first (it wins), library res as overlays; R.java for the
#    app package and, with the same ids, for every library package
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${resargs[@]}" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"

# 4. tell Robolectric (binary resources mode) where the manifest and resource APK are
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
PROPS
echo "android-res: $(find "$OUT/generated-sources/r" -name R.java | wc -l) R.java files, $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
