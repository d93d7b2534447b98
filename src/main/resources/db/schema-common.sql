-- Schema of the tables of group common.

-- System parameters (系统参数): XZQDM is the program's own top region, which
-- UserDao.getAdminQXDwdm returns where a user has no admin area of their own.
CREATE TABLE S_XT_XTCS (
    CSDM VARCHAR2(30) PRIMARY KEY,
    CSMC VARCHAR2(100),
    CSZ  VARCHAR2(200)
);

-- Region grants of the users (用户权限区域): QXLX '1' the user's admin area (getAdminQXDwdm),
-- '0' a region granted to an ordinary user (getUserQXDwdm).
CREATE TABLE S_XT_USER_QX (
    USERID VARCHAR2(32) NOT NULL,
    XZDM   VARCHAR2(12) NOT NULL,
    QXLX   VARCHAR2(1) DEFAULT '0' NOT NULL,
    PRIMARY KEY (USERID, XZDM, QXLX)
);

-- Report years (报表年份).
CREATE TABLE S_XT_NF (
    NF VARCHAR2(4) PRIMARY KEY
);

-- Service types (服务类型) and the map services (专题服务) of the regions, by year. SFMR '1' marks
-- a default service of the home map; IP and PORT address its map server.
CREATE TABLE S_FW_FWLX (
    FWLXDM VARCHAR2(10) PRIMARY KEY,
    FWLXMC VARCHAR2(100) NOT NULL
);

CREATE TABLE S_FW_FWXX (
    ID     VARCHAR2(32) PRIMARY KEY,
    NAME   VARCHAR2(100) NOT NULL,
    ALIAS  VARCHAR2(200),
    FWLXDM VARCHAR2(10),
    XZDM   VARCHAR2(12),
    NF     VARCHAR2(4),
    BZ     VARCHAR2(50),
    IP     VARCHAR2(100),
    PORT   VARCHAR2(10),
    SFMR   VARCHAR2(1) DEFAULT '0'
);

-- Extents of the units (单位范围) that the place-name search and the point look-up find.
CREATE TABLE S_DM_DWFW (
    DWDM VARCHAR2(20) PRIMARY KEY,
    DWMC VARCHAR2(100) NOT NULL,
    MINX NUMBER(15,3),
    MINY NUMBER(15,3),
    MAXX NUMBER(15,3),
    MAXY NUMBER(15,3)
);

-- Map sheets (图幅接合表); DWDM lists the codes of the regions a sheet covers.
CREATE TABLE S_TFJHB (
    TFBH  VARCHAR2(30) PRIMARY KEY,
    TFMC  VARCHAR2(100),
    DWDM  VARCHAR2(200),
    TFLX  VARCHAR2(20),
    HTYXM VARCHAR2(50),
    CLYXM VARCHAR2(50),
    JCYXM VARCHAR2(50),
    DCYXM VARCHAR2(50),
    QSDCSJ VARCHAR2(10),
    CTSJ  VARCHAR2(10),
    MAXX  VARCHAR2(20),
    MAXY  VARCHAR2(20),
    MINX  VARCHAR2(20),
    MINY  VARCHAR2(20),
    MINB  NUMBER(12,6),
    MINL  NUMBER(12,6),
    MAXB  NUMBER(12,6),
    MAXL  NUMBER(12,6),
    SCALE NUMBER(12),
    JLRQ  VARCHAR2(10),
    BZ    VARCHAR2(200),
    LLMJ  NUMBER(15,2),
    FLDM  VARCHAR2(20)
);

-- The users' sign-ins (登录信息).
CREATE TABLE S_XT_LOGININFO (
    USERID    VARCHAR2(32),
    USERNAME  VARCHAR2(50),
    LOGINIP   VARCHAR2(50),
    LOGINTIME VARCHAR2(19)
);

-- The parcel statistics map's settings of each client address (宗地统计配置).
CREATE TABLE S_XT_STATMAPCONFIG (
    ID     VARCHAR2(32) PRIMARY KEY,
    USERIP VARCHAR2(50) NOT NULL,
    DWJB   VARCHAR2(10),
    MJDW   VARCHAR2(10)
);

-- The state farms and forests (农垦森工): a two-character root, one-character systems (7 农垦,
-- 8 森工) and their units; S_DM_NKSG_XZQ relates a unit (region code + its three-character code)
-- to the regions it lies in.
CREATE TABLE S_DM_NKSG (
    NKDM VARCHAR2(10) PRIMARY KEY,
    NKMC VARCHAR2(100) NOT NULL
);

CREATE TABLE S_DM_NKSG_XZQ (
    DWDM VARCHAR2(20) NOT NULL,
    XZDM VARCHAR2(12) NOT NULL
);

-- Seized (查封) and mortgaged (抵押) land of the land registration database (the "tddj" user),
-- which the home page's land summary reads.
CREATE SCHEMA IF NOT EXISTS TDDJ;

CREATE TABLE TDDJ.TBL_CFDJ (
    DJH  VARCHAR2(30) NOT NULL,
    DWDM VARCHAR2(12),
    CFMJ NUMBER(15,2),
    CFRQ VARCHAR2(10)
);

CREATE TABLE TDDJ.TBL_DYDJ (
    DJH  VARCHAR2(30) NOT NULL,
    DWDM VARCHAR2(12),
    DYMJ NUMBER(15,2),
    DYRQ VARCHAR2(10)
);
