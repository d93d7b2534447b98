-- Schema of the tables of group djdcb.

-- Cadastral survey forms (地籍调查表) of the parcels. DJH (地籍号) starts with the county code
-- (6 digits), then town (3) and village (3). A row with no GXRQ (更新日期) is the current form;
-- a row with GXRQ is the form as it stood before that update (history).
CREATE TABLE ZD_DJDCB (
    DJH   VARCHAR2(30) NOT NULL,
    DCBH  VARCHAR2(30),
    TFH   VARCHAR2(50),
    TDZL  VARCHAR2(200),
    QSXZ  VARCHAR2(10),
    SYQLX VARCHAR2(10),
    TDYT  VARCHAR2(10),
    FZMJ  NUMBER(15,2),
    SCMJ  NUMBER(15,2),
    JZMD  NUMBER(10,4),
    JZRJL NUMBER(10,4),
    JZZMJ NUMBER(15,2),
    DZ    VARCHAR2(100),
    NZ    VARCHAR2(100),
    XZ    VARCHAR2(100),
    BZ    VARCHAR2(100),
    DCRQ  VARCHAR2(10),
    GXRQ  VARCHAR2(10)
);

-- Right holders (权利人) of the parcels; DWXZ is the holder's unit nature (单位性质, code).
CREATE TABLE ZD_QLR (
    DJH   VARCHAR2(30) NOT NULL,
    QLRMC VARCHAR2(200),
    DWXZ  VARCHAR2(10),
    ZJHM  VARCHAR2(50),
    TXDZ  VARCHAR2(200),
    GXRQ  VARCHAR2(10)
);

-- Boundary points (界址标示表) of the parcels: point number, marker type, distance to the next
-- point, boundary line class and position.
CREATE TABLE ZD_JZBSB (
    DJH   VARCHAR2(30) NOT NULL,
    JZDH  VARCHAR2(20),
    JBLX  VARCHAR2(20),
    JZJJ  NUMBER(10,2),
    JZXLB VARCHAR2(20),
    JZXWZ VARCHAR2(20),
    GXRQ  VARCHAR2(10)
);

-- Boundary signatures (指界表): the boundary from point QDH to ZDH against the neighbouring
-- parcel LZDDJH, pointed out by the holders of both parcels.
CREATE TABLE ZD_ZJB (
    BSM     NUMBER(10) PRIMARY KEY,
    DJH     VARCHAR2(30) NOT NULL,
    QDXZQDM VARCHAR2(12),
    ZDXZQDM VARCHAR2(12),
    QDH     VARCHAR2(20),
    ZDH     VARCHAR2(20),
    LZDDJH  VARCHAR2(30),
    LZZJRXM VARCHAR2(50),
    BZZJRXM VARCHAR2(50),
    ZJRQ    VARCHAR2(10),
    JLRQ    VARCHAR2(10),
    GXRQ    VARCHAR2(10),
    BZ      VARCHAR2(200)
);

-- The merged survey forms (_XA): each form has its own number DCBH; otherwise as above.
CREATE TABLE ZD_DJDCB_XA (
    DJH   VARCHAR2(30) NOT NULL,
    DCBH  VARCHAR2(30),
    TDZL  VARCHAR2(200),
    QSXZ  VARCHAR2(10),
    SYQLX VARCHAR2(10),
    TDYT  VARCHAR2(10),
    FZMJ  NUMBER(15,2),
    SCMJ  NUMBER(15,2),
    DZ    VARCHAR2(100),
    NZ    VARCHAR2(100),
    XZ    VARCHAR2(100),
    BZ    VARCHAR2(100),
    GXRQ  VARCHAR2(10)
);

CREATE TABLE ZD_QLR_XA (
    DJH   VARCHAR2(30) NOT NULL,
    DCBH  VARCHAR2(30),
    QLRMC VARCHAR2(200),
    DWXZ  VARCHAR2(10),
    ZJHM  VARCHAR2(50),
    TXDZ  VARCHAR2(200),
    GXRQ  VARCHAR2(10)
);

-- Parcel maps (宗地图): the image of each parcel.
CREATE TABLE ZD_ZDT (
    DJH     VARCHAR2(30) PRIMARY KEY,
    ZDT_IMG VARCHAR2(200)
);

-- Code tables: ownership nature (权属性质), land use right type (土地使用权类型), land use (地类).
CREATE TABLE S_ZD_QSXZ (
    DM VARCHAR2(10) PRIMARY KEY,
    MC VARCHAR2(100)
);
CREATE TABLE S_ZD_TDSYQLX (
    DM VARCHAR2(10) PRIMARY KEY,
    MC VARCHAR2(100)
);
CREATE TABLE S_ZD_DLDM (
    DM VARCHAR2(10) PRIMARY KEY,
    MC VARCHAR2(100)
);

-- Survey area results (调查面积成果表) of the villages (XZQDM, 12 digits): total area and the
-- area of each land class (BMxx, GB/T 21010 codes), in hectares.
CREATE TABLE DCMJCGB (
    XZQDM VARCHAR2(12) PRIMARY KEY,
    TDZMJ NUMBER(15,4),
    BM01 NUMBER(15,4), BM011 NUMBER(15,4), BM012 NUMBER(15,4), BM013 NUMBER(15,4),
    BM02 NUMBER(15,4), BM021 NUMBER(15,4), BM022 NUMBER(15,4), BM023 NUMBER(15,4),
    BM03 NUMBER(15,4), BM031 NUMBER(15,4), BM032 NUMBER(15,4), BM033 NUMBER(15,4),
    BM04 NUMBER(15,4), BM041 NUMBER(15,4), BM042 NUMBER(15,4), BM043 NUMBER(15,4),
    BM05 NUMBER(15,4), BM051 NUMBER(15,4), BM052 NUMBER(15,4), BM053 NUMBER(15,4), BM054 NUMBER(15,4),
    BM06 NUMBER(15,4), BM061 NUMBER(15,4), BM062 NUMBER(15,4), BM063 NUMBER(15,4),
    BM07 NUMBER(15,4), BM071 NUMBER(15,4), BM072 NUMBER(15,4),
    BM08 NUMBER(15,4), BM081 NUMBER(15,4), BM082 NUMBER(15,4), BM083 NUMBER(15,4), BM084 NUMBER(15,4),
    BM085 NUMBER(15,4), BM086 NUMBER(15,4), BM087 NUMBER(15,4), BM088 NUMBER(15,4),
    BM09 NUMBER(15,4), BM091 NUMBER(15,4), BM092 NUMBER(15,4), BM093 NUMBER(15,4), BM094 NUMBER(15,4),
    BM095 NUMBER(15,4),
    BM10 NUMBER(15,4), BM101 NUMBER(15,4), BM102 NUMBER(15,4), BM103 NUMBER(15,4), BM104 NUMBER(15,4), BM105 NUMBER(15,4),
    BM106 NUMBER(15,4), BM107 NUMBER(15,4),
    BM11 NUMBER(15,4), BM111 NUMBER(15,4), BM112 NUMBER(15,4), BM113 NUMBER(15,4), BM114 NUMBER(15,4),
    BM115 NUMBER(15,4), BM116 NUMBER(15,4), BM117 NUMBER(15,4), BM118 NUMBER(15,4), BM119 NUMBER(15,4),
    BM12 NUMBER(15,4), BM121 NUMBER(15,4), BM122 NUMBER(15,4), BM123 NUMBER(15,4), BM124 NUMBER(15,4),
    BM125 NUMBER(15,4), BM126 NUMBER(15,4), BM127 NUMBER(15,4), BM128 NUMBER(15,4),
    BM20 NUMBER(15,4), BM201 NUMBER(15,4), BM202 NUMBER(15,4), BM203 NUMBER(15,4), BM204 NUMBER(15,4),
    BM205 NUMBER(15,4)
);

-- The land registration database (土地登记库, schema TDDJ): registration cards (登记卡) of the
-- parcels and the entries of their continuation sheets (登记卡续表). A card with ZXRQ (注销日期)
-- is cancelled; DJLX of an entry names its kind (初始登记, 抵押, 查封, ...).
CREATE SCHEMA IF NOT EXISTS TDDJ;
CREATE TABLE TDDJ.TBL_DJK (
    PROJECT_ID VARCHAR2(32) PRIMARY KEY,
    DJH        VARCHAR2(30) NOT NULL,
    TDZH       VARCHAR2(50),
    QLR        VARCHAR2(200),
    TDZL       VARCHAR2(200),
    ZDMJ       NUMBER(15,2),
    YT         VARCHAR2(50),
    SYQLX      VARCHAR2(50),
    FZRQ       VARCHAR2(10),
    ZXRQ       VARCHAR2(10)
);
CREATE TABLE TDDJ.TBL_DJKXB (
    DJH  VARCHAR2(30) NOT NULL,
    XH   VARCHAR2(10),
    DJRQ VARCHAR2(10),
    DJLX VARCHAR2(20),
    DJNR VARCHAR2(500)
);
