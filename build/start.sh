#!/usr/bin/env bash
# The start: runs the stub backend (stubs/backend), then launches the app in Robolectric, its host
# here (start/AppLauncher.java), which prints what the screen shows and saves target/screenshot.png.
set -u
cd "$(dirname "$0")/.."
java stubs/backend/BackendServer.java &
backend=$!
trap 'kill $backend' EXIT
mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
