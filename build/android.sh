#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and links the resources with Debian's aapt:
# R classes go to target/generated-sources/r, the resource table to target/minishop.ap_.
set -euo pipefail
target=target
mkdir -p "$target/tmp" "$target/assets" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=()
packages=com.zenlenix.f.frame
unpack() { # unpack <aar dir> <classes dir>
  for aar in "$target/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && (cd "$2" && jar xf "$OLDPWD/$jar" && rm -rf META-INF/MANIFEST.MF)
    done
    if [ "$1" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 does not read <id name="x"/>
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$dir/res")
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$target/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/minishop.ap_"
