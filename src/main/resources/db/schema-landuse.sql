-- Schema of the tables of group landuse.

-- Rural land use by first-level class (农村土地利用现状一级分类, YJFL; XZQZMJ the region's total
-- area) and by second-level class (二级分类, EJFL), in square metres: one row per year and region
-- (province XX0000, city XXXX00, county, town of 9 and village of 12 digits). LX '-1' marks a
-- region's own row; '0' (地方), '7' (农垦系统), '8' (森工系统), '9' (单独统计区) its rows by
-- system, which the province (nksg) reports show under it. The rows of the province's nksg units
-- (农垦森工) carry LX '7' or '8' and a code of the province's code followed by the unit's code:
-- system (1 digit), branch (3 digits), farm (6 digits), e.g. 320000701001.
CREATE TABLE YJFL (
    NF     VARCHAR2(4) NOT NULL,
    XZQDM  VARCHAR2(20) NOT NULL,
    XZQMC  VARCHAR2(100),
    XZQZMJ NUMBER(16,4),
    BM01 NUMBER(16,4), BM02 NUMBER(16,4), BM03 NUMBER(16,4), BM04 NUMBER(16,4),
    BM10 NUMBER(16,4), BM11 NUMBER(16,4), BM12 NUMBER(16,4), BM20 NUMBER(16,4),
    LX     VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);

CREATE TABLE EJFL (
    NF     VARCHAR2(4) NOT NULL,
    XZQDM  VARCHAR2(20) NOT NULL,
    XZQMC  VARCHAR2(100),
    BM01 NUMBER(16,4), BM011 NUMBER(16,4), BM012 NUMBER(16,4), BM013 NUMBER(16,4),
    BM02 NUMBER(16,4), BM021 NUMBER(16,4), BM022 NUMBER(16,4), BM023 NUMBER(16,4),
    BM03 NUMBER(16,4), BM031 NUMBER(16,4), BM032 NUMBER(16,4), BM033 NUMBER(16,4),
    BM04 NUMBER(16,4), BM041 NUMBER(16,4), BM042 NUMBER(16,4), BM043 NUMBER(16,4),
    BM10 NUMBER(16,4), BM101 NUMBER(16,4), BM102 NUMBER(16,4), BM104 NUMBER(16,4), BM105 NUMBER(16,4), BM106 NUMBER(16,4), BM107 NUMBER(16,4),
    BM11 NUMBER(16,4), BM111 NUMBER(16,4), BM112 NUMBER(16,4), BM113 NUMBER(16,4), BM114 NUMBER(16,4), BM115 NUMBER(16,4), BM116 NUMBER(16,4), BM117 NUMBER(16,4), BM118 NUMBER(16,4), BM119 NUMBER(16,4),
    BM12 NUMBER(16,4), BM122 NUMBER(16,4), BM123 NUMBER(16,4), BM124 NUMBER(16,4), BM125 NUMBER(16,4), BM126 NUMBER(16,4), BM127 NUMBER(16,4),
    BM20 NUMBER(16,4), BM201 NUMBER(16,4), BM202 NUMBER(16,4), BM203 NUMBER(16,4), BM204 NUMBER(16,4), BM205 NUMBER(16,4),
    LX     VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);

-- Land-use parcels (地类图斑) of the survey, by village (XZQDM, 12 digits, XZQMC its name), land
-- class (DLBM, 3 digits of the 2007 classification) and ownership (QSXZ: '1x' state-owned, other
-- collective), with the area in square metres (DLMJ), hectares (DLMJGQ) and mu (DLMJM); the
-- land-use statistics (StatDL) add them up by region.
CREATE TABLE DLTB (
    BSM    NUMBER(10) PRIMARY KEY,
    XZQDM  VARCHAR2(12) NOT NULL,
    XZQMC  VARCHAR2(100),
    DLBM   VARCHAR2(4) NOT NULL,
    QSXZ   VARCHAR2(2),
    DLMJ   NUMBER(16,4),
    DLMJGQ NUMBER(16,4),
    DLMJM  NUMBER(16,4)
);
