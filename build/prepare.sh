#!/usr/bin/env bash
# Runs in Maven's generate-sources phase. Unpacks the AARs that Maven copied to target/aar (their
# classes go to target/classes, the test-only ones' to target/test-classes), makes R for the app
# and every library with resources and the resource APK that Robolectric loads (Debian's aapt),
# and stages src/main/java, stubs/ and the app's R in target/sources, less the files named in $1 (pom.xml's
# build.excludes, a comma-separated list of paths under src/main/java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Each build starts from nothing compiled, so Dagger always generates its factories anew.
rm -rf "$T/aar-x" "$T/sources" "$T/r" "$T/classes" "$T/kotlin-classes" "$T/generated-sources/kapt" "$T/kaptStubs" "$T/maven-status"
mkdir -p "$T/aar-x" "$T/sources" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=()
packages=()
unpack() { # $1 aar, $2 where its classes go
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aar-x/$name"
  unzip -qo "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 wants ids declared with @+id/ or <item type="id">, and no format on redeclared
    # android: attributes.
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$dir/res" -path '*/values/values.xml' -exec sed -E -i \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aar/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

cp -r src/main/java/. stubs/. "$T/sources/"
for path in $(echo "${1:-}" | tr ',' ' '); do rm -rf "${T:?}/sources/$path"; done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The app's R is compiled with the app; the libraries' R classes are compiled here, since
# Kotlin can't resolve a library's nested classes beside sources of that library's package.
mkdir -p "$T/sources/com/dalbelia/vet"
mv "$T/r/com/dalbelia/vet/R.java" "$T/sources/com/dalbelia/vet/"
find "$T/r" -name R.java -print0 | xargs -0 javac -nowarn -d "$T/classes"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_custom_package=com.dalbelia.vet
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
PROPS

