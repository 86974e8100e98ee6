#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the classes of every AAR dependency on the class
# path (target/classes, test AARs in target/test-classes), runs Debian's aapt once over the app's and
# the libraries' resources (R classes and the compiled resources), and writes Robolectric's test config.
set -euo pipefail
base=$1
target=$base/target
work=$target/aar-unpacked
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/android/assets" \
  "$target/generated-sources/r" "$target/generated-test-resources/robolectric/com/android/tools"

res_args=()
packages=()
for scope in main test; do
  [ "$scope" = main ] && dest=$target/classes || dest=$target/test-classes
  entries=$work/entries-$scope.txt
  : > "$entries"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$work/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -Z1 "$jar" | grep -v -e '/$' -e '^META-INF/' >> "$entries" || true
      unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt1 reads neither aapt2's <id name=.../> tag nor API 31's android:lStar attribute
      mkdir -p "$work/res/$name"
      cp -r "$dir/res/." "$work/res/$name/"
      for f in $(grep -rl --include='*.xml' -e '<id name=' -e 'android:lStar' "$work/res/$name" || true); do
        sed -i -e 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d' "$f"
      done
      res_args+=(-S "$work/res/$name")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
  dups=$(sort "$entries" | uniq -d)
  if [ -n "$dups" ]; then
    echo "Two AARs hold the same class files:" >&2
    echo "$dups" | head -n 20 >&2
    exit 1
  fi
done

extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/android/resources.ap_" "${extra[@]}"

cat > "$target/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/android/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.velnedex.edm.music
EOF
