#!/usr/bin/env bash
# Starts the app: the backend stand-in (stubs/backend.py) on this machine, then MainActivity through
# MyApp under Robolectric with the app's requests sent to the stand-in by the JVM's proxy settings.
# The texts given (comma-separated) are tapped in order. Usage: ./start.sh 'Cnc,CL-200 (Brandt) '
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8765}
mkdir -p target
python3 stubs/backend.py "$port" 2> target/backend.log &
backend=$!
trap 'kill $backend' EXIT
mvn -B test -Dtest=StartApp -Dtaps="${1:-}" -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$port" \
  -Dmaven.test.redirectTestOutputToFile=false
