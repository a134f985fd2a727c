#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res/ for aapt),
# runs Debian's aapt on src/main/res with them, writes R.java and the resource apk that Robolectric
# loads, and generates the data-binding classes from the layouts.
set -euo pipefail
target="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"; unpacked="$target/aar"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools"
res_args=(); packages=(com.jallenia.base com.jallenia.ad com.qq.e)
for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions through its .kotlin_module file (none: exit 11).
      unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    fi
    # aapt refuses an android: attr that carries a format, and the <id> tag of newer AARs.
    find "$dir" -path '*/res/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.hndrivingtest.school
EOF
python3 "$root/build/gen_bindings.py" "$root/src/main/res/layout" "$root/src/main/java" \
  "$target/generated-sources/binding"
