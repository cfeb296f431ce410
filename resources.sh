#!/bin/sh
# Packages src/main/res into target/resources.ap_ with aapt2, at the ids that R.java gives.
# Usage: sh resources.sh ANDROID_ALL_JAR (the build runs it).
set -e
mkdir -p target
awk '/static final class/ { type = $5 }
    /public static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
        print "com.ZalsaBex.android:" type "/" name " = " $6 }' \
    src/main/java/com/ZalsaBex/android/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/compiled-res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
    -o target/resources.ap_ target/compiled-res.zip
