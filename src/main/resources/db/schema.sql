-- Schema of the program's database (H2 in Oracle mode stands in for Oracle).

-- Users: GLY marks an administrator (empty for an ordinary user).
CREATE TABLE S_XT_USER (
    ID       VARCHAR2(32) PRIMARY KEY,
    USERNAME VARCHAR2(50) NOT NULL UNIQUE,
    PASSWORD VARCHAR2(64),
    GLY      VARCHAR2(10)
);
