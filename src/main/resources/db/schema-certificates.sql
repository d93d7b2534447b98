-- Schema of the tables of group certificates.

-- The land registration database (土地登记库, the "tddj" user): the certificates, their boundary
-- points, projects and ownership approvals. The code reads them both as <tddjUser>.<table> and,
-- in the webdj statements and GetStatSQL, by the bare table name: the views below give the bare
-- names.
CREATE SCHEMA IF NOT EXISTS TDDJ;

-- 国有土地使用证; FZRQ (发证日期) is text 'yyyy-mm-dd', as the code compares and converts it.
CREATE TABLE TDDJ.TBL_GYTDSYZ (
    PROJECTID   VARCHAR2(32) PRIMARY KEY,
    TDZH        VARCHAR2(60),
    DJH         VARCHAR2(30),
    QLR         VARCHAR2(100),
    ZL          VARCHAR2(200),
    YT          VARCHAR2(50),
    SYQLX       VARCHAR2(50),
    SYQMJ       NUMBER(14,2),
    FZRQ        VARCHAR2(10),
    ISLOGOUT    VARCHAR2(1),
    ISLOGOUT_ZH VARCHAR2(20),
    DWDM        VARCHAR2(12)
);

-- 集体土地使用证
CREATE TABLE TDDJ.TBL_JTTDSYZ (
    PROJECTID   VARCHAR2(32) PRIMARY KEY,
    TDZH        VARCHAR2(60),
    DJH         VARCHAR2(30),
    QLR         VARCHAR2(100),
    ZL          VARCHAR2(200),
    YT          VARCHAR2(50),
    SYQLX       VARCHAR2(50),
    SYQMJ       NUMBER(14,2),
    FZRQ        VARCHAR2(10),
    ISLOGOUT    VARCHAR2(1),
    ISLOGOUT_ZH VARCHAR2(20),
    DWDM        VARCHAR2(12)
);

-- 他项权利证明书
CREATE TABLE TDDJ.TBL_TXQLZMS (
    PROJECTID   VARCHAR2(32) PRIMARY KEY,
    TDZH        VARCHAR2(60),
    DJH         VARCHAR2(30),
    QLR         VARCHAR2(100),
    ZL          VARCHAR2(200),
    YT          VARCHAR2(50),
    SYQLX       VARCHAR2(50),
    SYQMJ       NUMBER(14,2),
    FZRQ        VARCHAR2(10),
    ISLOGOUT    VARCHAR2(1),
    ISLOGOUT_ZH VARCHAR2(20),
    DWDM        VARCHAR2(12)
);

-- 集体土地所有证: its area is TDZMJ.
CREATE TABLE TDDJ.TBL_JTTDSUZ (
    PROJECTID   VARCHAR2(32) PRIMARY KEY,
    TDZH        VARCHAR2(60),
    DJH         VARCHAR2(30),
    QLR         VARCHAR2(100),
    ZL          VARCHAR2(200),
    TDZMJ       NUMBER(14,2),
    FZRQ        VARCHAR2(10),
    ISLOGOUT    VARCHAR2(1),
    ISLOGOUT_ZH VARCHAR2(20),
    DWDM        VARCHAR2(12)
);

-- 土地证界址点, by certificate number.
CREATE TABLE TDDJ.TBL_TDZJS (
    TDZH VARCHAR2(60) NOT NULL,
    JZDH VARCHAR2(10) NOT NULL,
    X    VARCHAR2(20),
    Y    VARCHAR2(20),
    PRIMARY KEY (TDZH, JZDH)
);

-- 登记项目 (DJLX 登记类型) and 权属审批 (QSXZ 权属性质, RF1_DWXZ 单位性质).
CREATE TABLE TDDJ.TBL_PROJECT (
    PROJECTID VARCHAR2(32) PRIMARY KEY,
    DJLX      VARCHAR2(50)
);
CREATE TABLE TDDJ.ZD_QSSP (
    PROJECTID VARCHAR2(32) PRIMARY KEY,
    QSXZ      VARCHAR2(50),
    RF1_DWXZ  VARCHAR2(50)
);

CREATE VIEW TBL_GYTDSYZ AS SELECT * FROM TDDJ.TBL_GYTDSYZ;
CREATE VIEW TBL_JTTDSYZ AS SELECT * FROM TDDJ.TBL_JTTDSYZ;
CREATE VIEW TBL_TXQLZMS AS SELECT * FROM TDDJ.TBL_TXQLZMS;
CREATE VIEW TBL_JTTDSUZ AS SELECT * FROM TDDJ.TBL_JTTDSUZ;
CREATE VIEW TBL_TDZJS AS SELECT * FROM TDDJ.TBL_TDZJS;
CREATE VIEW TBL_PROJECT AS SELECT * FROM TDDJ.TBL_PROJECT;
CREATE VIEW ZD_QSSP AS SELECT * FROM TDDJ.ZD_QSSP;

-- 申请表 and 审批表 of a registration project, which webdj prints.
CREATE TABLE TBL_SQB (
    PROJECTID VARCHAR2(32) PRIMARY KEY,
    DJH       VARCHAR2(30),
    SQR       VARCHAR2(100),
    ZL        VARCHAR2(200),
    SQRQ      VARCHAR2(10)
);
CREATE TABLE TBL_SPB (
    PROJECTID VARCHAR2(32) PRIMARY KEY,
    DJH       VARCHAR2(30),
    QLR       VARCHAR2(100),
    SPYJ      VARCHAR2(200),
    SPRQ      VARCHAR2(10)
);

-- 历史宗地: the regions whose parcel map was updated (GXRQ 更新日期, 'yyyy-mm-dd').
CREATE TABLE HISZD (
    XZQDM VARCHAR2(12) NOT NULL,
    GXRQ  VARCHAR2(10) NOT NULL
);

-- 宗地变更: a parcel number (BH) and the former numbers (YBH) it came from.
CREATE TABLE ZDBG (
    BH  VARCHAR2(30) NOT NULL,
    YBH VARCHAR2(30) NOT NULL
);

-- Map services of the regions, by alias "<map name>(<region code>)", e.g. 历史宗地图(320400).
CREATE TABLE MAPSERVICE (
    XZQDM VARCHAR2(12) NOT NULL,
    ALIAS VARCHAR2(100) NOT NULL,
    URL   VARCHAR2(200)
);

-- 农村地类面积 by ownership unit (QSDWDM), unit level, map scale and land class, which the
-- print of 地类面积汇总 sums.
CREATE TABLE S_SJ_DLMJPC (
    QSDWDM VARCHAR2(19) NOT NULL,
    DWJB   VARCHAR2(1),
    BLC    VARCHAR2(10),
    DLDM   VARCHAR2(4) NOT NULL,
    DLMJ   NUMBER(16,2)
);
