#!/usr/bin/env bash
# Packs src/main/res with Debian's aapt, each resource pinned at the id that R.java gives it.
# Usage: pack-resources.sh ANDROID_ALL_JAR OUTPUT_APK
set -euo pipefail
cd "$(dirname "$0")/../.."
jar=$1 apk=$2
public=target/public/values
mkdir -p "$public"
awk '
  BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static final int/ {
    split($5, f, /[=;]/)
    if (type == "id") print "    <item type=\"id\" name=\"" f[1] "\" />"
    print "    <public type=\"" type "\" name=\"" f[1] "\" id=\"" f[2] "\" />"
  }
  END { print "</resources>" }
' src/main/java/com/obrorix/smartLib/R.java >"$public/public.xml"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res -S target/public -I "$jar" -F "$apk"
