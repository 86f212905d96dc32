#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that Maven copied to
# target/aar-files, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), and runs Debian's aapt over src/main/res plus each AAR's res to write the
# resource package target/app.ap_ and the R classes under target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
STAMP=$T/android-resources.stamp
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar-files tools -newer "$STAMP" 2>/dev/null | head -1)" ] \
   && [ -f $T/classes/androidx/core/app/ActivityCompat.class ]; then
  echo "android-resources: up to date"
  exit 0
fi

# Drop what an earlier run extracted, so a removed AAR leaves nothing behind.
for list in $T/aar-extracted-main.txt $T/aar-extracted-test.txt; do
  base=$T/classes; [ "$list" = $T/aar-extracted-test.txt ] && base=$T/test-classes
  if [ -f "$list" ]; then (cd $base 2>/dev/null && xargs -a "../../$list" rm -f) || true; fi
done
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
: > $T/aar-extracted-main.txt; : > $T/aar-extracted-test.txt

extract() { # aar destination list unzip-flag
  local aar=$1 dest=$2 list=$3 flag=$4 dir=$T/aar/$(basename "$1" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -Z1 "$jar" | grep -v '/$' | grep -v '^META-INF/MANIFEST.MF$' >> "$list" || true
    unzip -q "$flag" "$jar" -d "$dest"
  done
}

PACKAGES=com.lorvinix.basic
RES_ARGS=()
for aar in $T/aar-files/main/*.aar; do
  name=$(basename "$aar" .aar)
  case $name in support-*) continue ;; esac  # classes only, extracted last without overwriting
  extract "$aar" $T/classes $T/aar-extracted-main.txt -o
  dir=$T/aar/$name
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PACKAGES="$PACKAGES:$pkg"
  fi
  if [ -d "$dir/res" ]; then
    # aapt v1 needs these rewrites; each keeps the meaning of the resource.
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
done
for aar in $T/aar-files/main/support-*.aar; do
  [ -f "$aar" ] && extract "$aar" $T/classes $T/aar-extracted-main.txt -n
done
for aar in $T/aar-files/test/*.aar; do
  [ -f "$T/aar-files/main/$(basename "$aar")" ] && continue
  extract "$aar" $T/test-classes $T/aar-extracted-test.txt -o
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$PACKAGES" -F $T/app.ap_
touch "$STAMP"
echo "android-resources: R for com.valrora.app:$PACKAGES"
