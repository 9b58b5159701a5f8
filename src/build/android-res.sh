#!/usr/bin/env bash
# Android resources and AAR classes for the Maven build; run by exec-maven-plugin in generate-sources.
# Usage: android-res.sh <basedir> <build-dir> <app-package> <android-all.jar>
# Needs: Debian's aapt and android-framework-res (apt-get install aapt android-framework-res), a JDK (java).
# Expects maven-dependency-plugin (copy-dependencies) to have copied the AAR files to <build-dir>/aars/main
# (compile and runtime scope) and <build-dir>/aars/test (test scope only); it cannot unpack .aar itself.
# Produces:
#   <build-dir>/classes/...                     classes of every main AAR's classes.jar (and libs/*.jar)
#   <build-dir>/test-classes/...                classes of every test-only AAR
#   <build-dir>/android/resources.ap_           linked resources (resources.arsc, binary XML, manifest) for Robolectric
#   <build-dir>/android/R.txt                   aapt's symbol table for the app
#   <build-dir>/generated-sources/r/            R.java for the app package and for each library package with resources
#   <build-dir>/test-classes/com/android/tools/test_config.properties   tells Robolectric where the apk is
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3 ANDROID_ALL=$4
MAX_API=${ANDROID_AAPT_MAX_API:-29}                       # Debian's aapt/framework-res are Android 10 (API 29)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
TOOL="$BASE/src/build/AndroidResTool.java"
AND="$OUT/android"
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$AND" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

# 1. unzip the AARs to target/android/aar/<name>/. Their classes go into target/classes, which is on the class path
#    of kotlinc, javac and surefire (kapt drops it: pom.xml hands it back with -classpath). Test-only AARs go to
#    target/test-classes. Skipped while the set of AAR files is unchanged and the output is still there.
shopt -s nullglob
main_aars=("$OUT"/aars/main/*.aar)
test_aars=("$OUT"/aars/test/*.aar)
key=$(ls "$OUT/aars/main" "$OUT/aars/test" 2>/dev/null | md5sum | cut -d' ' -f1)
if [ "$(cat "$AND/aar.key" 2>/dev/null)" != "$key" ] || [ ! -d "$OUT/classes/androidx" ] || [ ! -d "$AND/aar" ]; then
  rm -rf "$AND/aar" "$AND/aar-test"
  java "$TOOL" unaar "$AND/aar" "$OUT/classes" "${main_aars[@]}"
  [ ${#test_aars[@]} -eq 0 ] || java "$TOOL" unaar "$AND/aar-test" "$OUT/test-classes" "${test_aars[@]}"
  echo "$key" > "$AND/aar.key"
fi

# 2. public resources of the framework aapt links against (to drop references to newer framework attributes)
if [ ! -s "$AND/framework-public.txt" ]; then
  aapt dump resources "$FRAMEWORK" \
    | sed -nE 's/^ +spec resource 0x01[0-9a-f]+ android:([a-z-]+\/[^:]+): flags=0x[4-7].*/\1/p' | sort -u > "$AND/framework-public.txt"
fi

# 3. AAR res folders, rewritten where aapt v1 can't read them (see AndroidResTool.java filter); redone only when
#    the AARs, the tool or MAX_API changed
rkey=$(echo "$key $(md5sum < "$TOOL") $MAX_API $FRAMEWORK" | md5sum | cut -d' ' -f1)
if [ "$(cat "$AND/aar-res.key" 2>/dev/null)" != "$rkey" ] || [ ! -s "$AND/aar-res.list" ]; then
  rm -rf "$AND/aar-res"
  java "$TOOL" filter "$AND/framework-public.txt" "$MAX_API" "$AND/aar-res" "$AND"/aar/*/ > "$AND/aar-res.list"
  echo "$rkey" > "$AND/aar-res.key"
fi
mapfile -t res_dirs < "$AND/aar-res.list"

# 4. link: app res first (first -S wins on duplicates), then the libraries
args=(package -f --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
      -F "$AND/resources.ap_" -J "$AND" --output-text-symbols "$AND" -S "$BASE/src/main/res")   # R.txt needs -J
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
aapt "${args[@]}"

# 5. R.java: the app's, and one per library package (from the AAR's R.txt) with the app's values
libs=()
for d in "$AND"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  libs+=("$p=$d/R.txt")
done
rm -rf "$OUT/generated-sources/r"
java "$TOOL" rjava "$AND/R.txt" "$OUT/generated-sources/r" "$ANDROID_ALL" "$PKG" "${libs[@]}"

# 6. Robolectric's build-system API: binary resources from the linked apk
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
android_custom_package=$PKG
PROPS
