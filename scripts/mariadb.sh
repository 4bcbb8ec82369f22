#!/usr/bin/env bash
# Starts the local MariaDB that the tests and the example run against: installs Debian's
# mariadb-server when it is missing, starts mariadbd on DB_HOST:DB_PORT with a data folder of its
# own, then creates DB_NAME, the user DB_USER with DB_PASSWORD, and loads src/test/resources/schema.sql.
# Running it again while the server is up only reloads the schema.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
DB_HOST=${DB_HOST:-127.0.0.1}
DB_PORT=${DB_PORT:-3306}
DB_NAME=${DB_NAME:-generator_demo}
DB_USER=${DB_USER:-generator}
DB_PASSWORD=${DB_PASSWORD:-generator}
DB_DIR=${DB_DIR:-$root/.mariadb}
sock=$DB_DIR/mysqld.sock

if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
export PATH=$PATH:/usr/sbin
user=$(id -un)
mkdir -p "$DB_DIR"
if [ ! -d "$DB_DIR/data/mysql" ]; then
    mariadb-install-db --user="$user" --datadir="$DB_DIR/data" --auth-root-authentication-method=socket \
        --skip-test-db > "$DB_DIR/install.log" 2>&1
fi
if ! mariadb-admin --socket="$sock" -u"$user" ping >/dev/null 2>&1; then
    setsid mariadbd --no-defaults --user="$user" --datadir="$DB_DIR/data" --socket="$sock" \
        --bind-address="$DB_HOST" --port="$DB_PORT" --pid-file="$DB_DIR/mysqld.pid" \
        --log-error="$DB_DIR/error.log" < /dev/null > /dev/null 2>&1 &
    for _ in $(seq 60); do
        mariadb-admin --socket="$sock" -u"$user" ping >/dev/null 2>&1 && break
        sleep 1
    done
    mariadb-admin --socket="$sock" -u"$user" ping >/dev/null || { tail -20 "$DB_DIR/error.log"; exit 1; }
fi
# Names and the password come from this machine's own settings; quotes in the user and password are doubled.
q() { printf "%s" "${1//\'/\'\'}"; }
mariadb --socket="$sock" -u"$user" <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$(q "$DB_USER")'@'%' IDENTIFIED BY '$(q "$DB_PASSWORD")';
GRANT ALL ON \`$DB_NAME\`.* TO '$(q "$DB_USER")'@'%';
SQL
mariadb --socket="$sock" -u"$user" "$DB_NAME" < "$root/src/test/resources/schema.sql"
echo "MariaDB is up on $DB_HOST:$DB_PORT, database $DB_NAME, user $DB_USER"
