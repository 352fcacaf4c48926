#!/usr/bin/env bash
# Starts the app under Robolectric as Android would, against the IPTV server stand-in.
# usage: ./start.sh [profile.json] [token] [server on|off]
# Prints the texts of each screen it reaches; PNGs go to start-out/.
set -euo pipefail
cd "$(dirname "$0")"
profile=${1:+$(realpath "$1")}
mvn -q -B install -DskipTests | grep -E "ERROR" || true
mvn -q -B -pl app surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.profile="${profile:-}" -Dstart.token="${2:-guest-token}" -Dstart.server="${3:-on}" \
    -Dstart.out="$PWD/start-out" 2>&1 | grep -E '^\[start\]|FAIL|ERROR\]|Exception' || true
