#!/bin/bash
# Unpacks the AARs that Maven copied into TARGET/aars: their classes go to TARGET/aar-classes, their
# resources are made readable for Debian's aapt, which links them with the kit's own into
# TARGET/resources.ap_ and writes every R class to TARGET/generated-sources/r. Robolectric finds
# the package through TARGET/res-config/com/android/tools/test_config.properties.
set -euo pipefail
target=$(realpath "$1")
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/aar-classes" "$target/generated-sources/r" "$target/res-config"
mkdir -p "$target/aar" "$target/aar-classes" "$target/generated-sources/r" "$target/res-config/com/android/tools"

resdirs=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/aar-classes"; fi
    done
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    if [ -d "$dir/res" ]; then
        # Syntax that Debian's aapt predates: <id> in values, format on android: attrs, and
        # forward @id references in layouts.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        resdirs+=(-S "$dir/res")
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Each library's R holds the same ids as the kit's: its kinds extend the kit's, so that the
# libraries' compiled field reads resolve there, and javac compiles one R in full, not dozens.
kit_r="$target/generated-sources/r/cn/brimetec/chat/kit/R.java"
sed -i -E 's/public static final class ([a-z]+) \{/public static class \1 {/' "$kit_r"
kinds=$(sed -n -E 's/.*public static class ([a-z]+) \{.*/\1/p' "$kit_r")
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$package" = cn.brimetec.chat.kit ] && continue
    dir="$target/generated-sources/r/${package//.//}"
    mkdir -p "$dir"
    {
        echo "package $package;"
        echo "public final class R {"
        for kind in $kinds; do
            echo "    public static final class $kind extends cn.brimetec.chat.kit.R.$kind {}"
        done
        echo "}"
    } > "$dir/R.java"
done

cat > "$target/res-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.brimetec.chat.kit
PROPS
