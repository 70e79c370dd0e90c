#!/bin/sh
# Regenerates the database assets localdb and mydata from their SQL (needs the sqlite3 CLI).
set -e
cd "$(dirname "$0")"
for db in localdb mydata; do
  rm -f ../assets/$db
  sqlite3 ../assets/$db < $db.sql
done
