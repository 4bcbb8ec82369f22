-- The small schema that scripts/mariadb.sh loads: two tables with the module prefix "sys_" and
-- one without it.
DROP TABLE IF EXISTS sys_user;
CREATE TABLE sys_user (
    id BIGINT NOT NULL COMMENT 'User id',
    user_name VARCHAR(64) NOT NULL COMMENT 'Login name',
    email VARCHAR(128) COMMENT 'Email address',
    create_time DATETIME COMMENT 'Created at',
    PRIMARY KEY (id)
) COMMENT 'System user';

DROP TABLE IF EXISTS sys_role;
CREATE TABLE sys_role (
    id BIGINT NOT NULL COMMENT 'Role id',
    role_name VARCHAR(64) NOT NULL COMMENT 'Role name',
    remark VARCHAR(255),
    PRIMARY KEY (id)
) COMMENT 'System role';

DROP TABLE IF EXISTS operation_log;
CREATE TABLE operation_log (
    id BIGINT NOT NULL COMMENT 'Log id',
    operator_id BIGINT COMMENT 'Operator user id',
    operation VARCHAR(255) COMMENT 'What was done',
    PRIMARY KEY (id)
) COMMENT 'Operation log';
