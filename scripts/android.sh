#!/usr/bin/env bash
# Run by Maven (generate-sources) once it has copied the AARs into target/aar: unpacks them, puts
# their classes where compile and tests see them, and compiles the app's resources with the libraries'
# through Debian's aapt into R classes (the app's and each library's) and target/app.apk, which
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for file in "$t"/aar/*.aar; do
    aar=${file%.aar}/
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    [ -d "$aar"res ] || continue
    # Three forms that Debian's aapt does not read.
    find "$aar"res -path '*/values*/*.xml' -exec perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<attr name="android:lStar"\s*\/>//g;
        s/(<declare-styleable.*?<\/declare-styleable>)/my $s = $1; $s =~ s{<attr\s+format="[^"]*"\s+(name="android:)|(<attr name="android:[^"]*")\s+format="[^"]*"}{$1 ? "<attr $1" : $2}ge; $s/gse;
    ' {} +
    res+=(-S "${aar}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/app.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.apk
android_custom_package=com.zalratra.lotteryresults
EOF
