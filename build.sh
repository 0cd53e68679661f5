#!/usr/bin/env bash
# Builds the app and runs all tests from a clean copy:  ./build.sh   (= mvn -B verify)
# Needs: JDK 17, Maven 3.8+, bash, unzip, sed, Debian's aapt + android-framework-res (installed here if missing).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip
  else
    echo "install first: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
  fi
fi
exec mvn -B verify "$@"
