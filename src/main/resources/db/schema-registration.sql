-- Schema of the tables of group registration.

-- Settings of the registration statistics, one row per client IP (StatTddjConfigAction):
-- NR what is counted ("sl" number, "mj" area), DWJB the region level, MJDW the area unit
-- ("pfm" square metres), STATTYPE, DWDM1/DWDM2 and FZRQ1 the settings of the super statistics.
CREATE TABLE S_TJ_TDDJCONFIG (
    ID       VARCHAR2(32) PRIMARY KEY,
    USERIP   VARCHAR2(64) NOT NULL UNIQUE,
    NR       VARCHAR2(10),
    DWJB     VARCHAR2(2),
    MJDW     VARCHAR2(10),
    STATTYPE VARCHAR2(50),
    DWDM1    VARCHAR2(12),
    DWDM2    VARCHAR2(12),
    FZRQ1    VARCHAR2(20)
);

-- Units of the land registration database (土地登记单位): the unit codes of the certificates
-- (DWDM) and the shorter city (4 digits) and province (2 digits) codes the statistics roll up to.
CREATE TABLE TDDJ.TBL_DWXX (
    DWDM VARCHAR2(12) PRIMARY KEY,
    DWMC VARCHAR2(100) NOT NULL
);

-- Units of the survey database by region code (城镇单位), which the parcel statistics name their
-- rows from; GLQDM the code of the managing region. GetStatSQL reads it too.
CREATE TABLE IF NOT EXISTS S_DM_DWXX_CZ (
    DWDM  VARCHAR2(12) PRIMARY KEY,
    DWMC  VARCHAR2(100) NOT NULL,
    GLQDM VARCHAR2(12)
);
-- The certificate statistics read it, and the regions, from the land registration schema as well.
CREATE VIEW IF NOT EXISTS TDDJ.S_DM_DWXX_CZ AS SELECT * FROM S_DM_DWXX_CZ;
CREATE VIEW IF NOT EXISTS TDDJ.S_DM_XZDM AS SELECT * FROM S_DM_XZDM;
