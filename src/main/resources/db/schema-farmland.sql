-- Schema of the tables of group farmland.

-- Basic farmland added by supplementary designation (基本农田补划, JBNTBH: BM01HJ the total, BM011
-- of it on farmland, BM012 on garden land, BM013 on other agricultural land) and the basic
-- farmland situation (基本农田情况统计, JBNTQKTJ: occupied areas ZHJ in all, BM01HJ of agricultural
-- land = BM011 farmland + BM012 garden + BM013 forest + QTHJ other agricultural land, BM02
-- construction, BM03 unused, BM04 other land; BM20 the basic farmland in all, now farmland BM10,
-- garden BM11, other agricultural land BM12): one row per year and region (province XX0000, city
-- XXXX00, county, town of 9 and village of 12 digits). LX '-1' marks a region's own row; '0'
-- (地方), '7' (农垦系统), '8' (森工系统), '9' (单独统计区) its rows by system, which the province
-- (nksg) reports show under it. The rows of the province's nksg units (农垦森工) carry LX '7' or
-- '8' and a code of the province's code followed by the unit's code: system (1 digit), branch
-- (3 digits), farm (6 digits), e.g. 320000701001.
CREATE TABLE JBNTBH (
    NF     VARCHAR2(4) NOT NULL,
    XZQDM  VARCHAR2(20) NOT NULL,
    XZQMC  VARCHAR2(100),
    BM01HJ NUMBER(16,4),
    BM011  NUMBER(16,4),
    BM012  NUMBER(16,4),
    BM013  NUMBER(16,4),
    LX     VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);

CREATE TABLE JBNTQKTJ (
    NF     VARCHAR2(4) NOT NULL,
    XZQDM  VARCHAR2(20) NOT NULL,
    XZQMC  VARCHAR2(100),
    ZHJ    NUMBER(16,4),
    BM01HJ NUMBER(16,4), BM011 NUMBER(16,4), BM012 NUMBER(16,4), BM013 NUMBER(16,4),
    QTHJ   NUMBER(16,4),
    BM02   NUMBER(16,4), BM03 NUMBER(16,4), BM04 NUMBER(16,4),
    BM20   NUMBER(16,4), BM10 NUMBER(16,4), BM11 NUMBER(16,4), BM12 NUMBER(16,4),
    LX     VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);

-- The basic farmland survey (基本农田调查统计, JBNTDCTJ), one row per numbered survey record of a
-- year, with the areas of JBNTQKTJ. The number (BH) starts with the county's code (6 digits), or,
-- for an nksg unit's record, with the province's code followed by the unit's code (farm
-- 701001: 320000701001...); then the record's own number (4 digits).
CREATE TABLE JBNTDCTJ (
    NF     VARCHAR2(4) NOT NULL,
    BH     VARCHAR2(30) NOT NULL,
    ZHJ    NUMBER(16,4),
    BM01HJ NUMBER(16,4), BM011 NUMBER(16,4), BM012 NUMBER(16,4), BM013 NUMBER(16,4),
    QTHJ   NUMBER(16,4),
    BM02   NUMBER(16,4), BM03 NUMBER(16,4), BM04 NUMBER(16,4),
    BM20   NUMBER(16,4), BM10 NUMBER(16,4), BM11 NUMBER(16,4), BM12 NUMBER(16,4),
    PRIMARY KEY (NF, BH)
);
