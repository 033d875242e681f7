#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (after dependency:build-classpath wrote
# target/aar/main.path and target/aar/test.path, colon-separated AAR files in Maven order).
#  1. explodes every AAR into target/aar/exploded/NN-name/
#  2. unzips its classes.jar (and libs/*.jar) into target/classes (compile-scope AARs)
#     or target/test-classes (test-scope AARs, e.g. androidx.test:monitor)
#  3. merges the assets of the jars (AMap's map2d ships its own), the AARs and src/main/assets
#  4. aapt: app res first (wins), then each AAR's res as overlays -> R.java for the app
#     package and every library package that has resources, plus target/resources.ap_
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK_RES=$3
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
EXPLODED=$TARGET/aar/exploded
GEN=$TARGET/generated-sources/r
ASSETS=$TARGET/aar/assets
rm -rf "$EXPLODED" "$GEN" "$ASSETS"
mkdir -p "$EXPLODED" "$GEN" "$ASSETS" "$TARGET/classes" "$TARGET/test-classes"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(manifest_package "$MANIFEST")
res_args=(-S "$BASEDIR/src/main/res")
pkgs=""
n=0

explode() { # $1 = file listing AARs (path-separator ':'), $2 = where their classes go
  local aar dir jar pkg aars=()
  [ -s "$1" ] || return 0
  IFS=: read -r -a aars < "$1" || true
  for aar in "${aars[@]}"; do
    n=$((n + 1))
    dir=$EXPLODED/$(printf '%02d' "$n")-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$ASSETS/"; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkg=$(manifest_package "$dir/AndroidManifest.xml")
      if [ "$pkg" != "$app_pkg" ] && [[ ":$pkgs:" != *":$pkg:"* ]]; then pkgs="${pkgs:+$pkgs:}$pkg"; fi
    fi
  done
}
explode "$TARGET/aar/main.path" "$TARGET/classes"
explode "$TARGET/aar/test.path" "$TARGET/test-classes"
if [ -s "$TARGET/aar/jars.path" ]; then
  IFS=: read -r -a jars < "$TARGET/aar/jars.path" || true
  for jar in "${jars[@]}"; do
    if unzip -l "$jar" 'assets/*' >/dev/null 2>&1; then unzip -q -o "$jar" 'assets/*' -d "$TARGET/aar/jar-assets"; fi
  done
  if [ -d "$TARGET/aar/jar-assets/assets" ]; then cp -r "$TARGET/aar/jar-assets/assets/." "$ASSETS/"; fi
fi
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$ASSETS/"; fi

cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$MANIFEST" "${res_args[@]}"
     -I "$FRAMEWORK_RES"
     -J "$GEN" -F "$TARGET/resources.ap_")
if [ -n "$pkgs" ]; then cmd+=(--extra-packages "$pkgs"); fi
if [ -n "$(ls -A "$ASSETS")" ]; then cmd+=(-A "$ASSETS"); fi
echo "${cmd[*]}" > "$TARGET/aapt-command.txt"
"${cmd[@]}"
