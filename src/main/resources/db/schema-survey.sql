-- Schema of the tables of group survey.

-- Data intake (数据入库情况): a row for each region (county, city or province) whose data of a
-- year was received (ISRECEIVE '1'); ZYJX is its central meridian (中央经线).
CREATE TABLE S_SJRK (
    XZDM        VARCHAR2(12) NOT NULL,
    NF          VARCHAR2(4) NOT NULL,
    ISRECEIVE   VARCHAR2(1),
    RECEIVETIME DATE,
    ZYJX        VARCHAR2(20),
    PRIMARY KEY (XZDM, NF)
);

-- Work progress of the registration (工作进度): counts of registrations of each kind, one row for
-- each town (9-digit DWDM); the statistics add them up to counties, cities and the province.
CREATE TABLE TJ_GZJD (
    DWDM   VARCHAR2(12) PRIMARY KEY,
    GYCS   NUMBER(10) DEFAULT 0,
    HB     NUMBER(10) DEFAULT 0,
    CR     NUMBER(10) DEFAULT 0,
    ZL     NUMBER(10) DEFAULT 0,
    ZJCZ   NUMBER(10) DEFAULT 0,
    SQJY   NUMBER(10) DEFAULT 0,
    JUCS   NUMBER(10) DEFAULT 0,
    JSCS   NUMBER(10) DEFAULT 0,
    ZJDCS  NUMBER(10) DEFAULT 0,
    GYDY   NUMBER(10) DEFAULT 0,
    JTDY   NUMBER(10) DEFAULT 0,
    GYBG   NUMBER(10) DEFAULT 0,
    GYZR   NUMBER(10) DEFAULT 0,
    GYYTBG NUMBER(10) DEFAULT 0,
    GYMCBG NUMBER(10) DEFAULT 0,
    JSBG   NUMBER(10) DEFAULT 0,
    JSZR   NUMBER(10) DEFAULT 0,
    JSYTBG NUMBER(10) DEFAULT 0,
    ZJDBG  NUMBER(10) DEFAULT 0,
    ZJDZR  NUMBER(10) DEFAULT 0
);

-- Metadata (元数据) of a region's survey data of a year, an XML document.
CREATE TABLE S_META (
    XZDM VARCHAR2(12) NOT NULL,
    NF   VARCHAR2(4) NOT NULL,
    META CLOB,
    PRIMARY KEY (XZDM, NF)
);

-- Separately marked areas (单独标注面积), one row for each unit (QSDWDM: a town, 9 digits, or a
-- farm of the reclamation/forestry systems, 12 digits whose digits 7-9 are its branch, e.g. 701),
-- year and system (LX: 0 地方, 7 农垦, 8 森工, 9 单独统计).
CREATE TABLE TJ_DDBZ (
    QSDWDM    VARCHAR2(12) NOT NULL,
    NF        VARCHAR2(4) NOT NULL,
    LX        VARCHAR2(2) NOT NULL,
    BWDGDMJ   NUMBER(18,2) DEFAULT 0,
    HTDMJ     NUMBER(18,2) DEFAULT 0,
    SHDMJ     NUMBER(18,2) DEFAULT 0,
    LQDZJYDMJ NUMBER(18,2) DEFAULT 0,
    KKCYMJ    NUMBER(18,2) DEFAULT 0,
    KKHDMJ    NUMBER(18,2) DEFAULT 0,
    KKZZMJ    NUMBER(18,2) DEFAULT 0,
    YJHMJ     NUMBER(18,2) DEFAULT 0,
    QTMJ      NUMBER(18,2) DEFAULT 0,
    PEWYMJ    NUMBER(18,2) DEFAULT 0,
    GDCBKMJ   NUMBER(18,2) DEFAULT 0,
    KKKTTMJ   NUMBER(18,2) DEFAULT 0,
    PRIMARY KEY (QSDWDM, NF, LX)
);

-- Units (单位信息) that are not regions of S_DM_XZDM: villages, and the reclamation/forestry
-- systems (a one-digit code), their branches (three digits) and farms.
CREATE TABLE S_DM_DWXX (
    DWDM VARCHAR2(12) PRIMARY KEY,
    DWMC VARCHAR2(100) NOT NULL
);

-- Data source of a region (数据源配置): the schema of the program's tables (ORAUSER), the database
-- link to reach it (DBLINKNAME, empty here: one database) and the schema of the land
-- registration tables (TDDJUSER).
CREATE TABLE S_XT_SJYPZ (
    DWDM       VARCHAR2(12) PRIMARY KEY,
    ORAUSER    VARCHAR2(30),
    DBLINKNAME VARCHAR2(30),
    TDDJUSER   VARCHAR2(30)
);
