-- Schema of the program's database (H2 in Oracle mode stands in for Oracle).

-- Oracle's INSTR with a start position and an occurrence, which H2's own INSTR lacks.
SET BUILTIN_ALIAS_OVERRIDE TRUE;
CREATE ALIAS INSTR FOR "h2stub.OracleFunctions.instr";

-- Users: GLY marks an administrator (empty for an ordinary user).
CREATE TABLE S_XT_USER (
    ID       VARCHAR2(32) PRIMARY KEY,
    USERNAME VARCHAR2(50) NOT NULL UNIQUE,
    PASSWORD VARCHAR2(64),
    GLY      VARCHAR2(10)
);

-- Regions (行政区): code, name and level (XZJB: 3 province, 2 city, 1 county, 0 town).
CREATE TABLE S_DM_XZDM (
    XZDM VARCHAR2(12) PRIMARY KEY,
    XZMC VARCHAR2(100) NOT NULL,
    XZJB NUMBER(2)
);

-- The tables of each group of jobs.
RUNSCRIPT FROM 'classpath:db/schema-common.sql';
RUNSCRIPT FROM 'classpath:db/schema-landuse.sql';
RUNSCRIPT FROM 'classpath:db/schema-ownership.sql';
RUNSCRIPT FROM 'classpath:db/schema-island-slope.sql';
RUNSCRIPT FROM 'classpath:db/schema-farmland.sql';
RUNSCRIPT FROM 'classpath:db/schema-survey.sql';
RUNSCRIPT FROM 'classpath:db/schema-djdcb.sql';
RUNSCRIPT FROM 'classpath:db/schema-certificates.sql';
RUNSCRIPT FROM 'classpath:db/schema-registration.sql';
