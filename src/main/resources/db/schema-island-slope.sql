-- Schema of the tables of group island-slope.

-- Island land use by first-level class (海岛土地利用现状一级分类, HDYJFL) and by second-level class
-- (HDEJFL), and farmland by slope grade (耕地坡度分级面积汇总, GDPDMJHZ): one row per year and
-- region (province XX0000, city XXXX00, county, town of 9 and village of 12 digits).
-- LX '-1' marks a region's own row; '0' (地方), '7' (农垦系统), '8' (森工系统), '9' (单独统计区) its
-- rows by system, which the province (nksg) reports show under it. The rows of the province's
-- nksg units (农垦森工) carry LX '7' or '8' and a code of the province's code followed by the
-- unit's code: system (1 digit), branch (3 digits), farm (6 digits), e.g. 320000701001.
CREATE TABLE HDYJFL (
    NF    VARCHAR2(4) NOT NULL,
    XZQDM VARCHAR2(20) NOT NULL,
    XZQMC VARCHAR2(100),
    HDMC  VARCHAR2(100),
    HDMJ  NUMBER(16,4),
    BM01  NUMBER(16,4),
    BM02  NUMBER(16,4),
    BM03  NUMBER(16,4),
    BM04  NUMBER(16,4),
    BM10  NUMBER(16,4),
    BM11  NUMBER(16,4),
    BM12  NUMBER(16,4),
    BM20  NUMBER(16,4),
    LX    VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);

CREATE TABLE HDEJFL (
    NF    VARCHAR2(4) NOT NULL,
    XZQDM VARCHAR2(20) NOT NULL,
    XZQMC VARCHAR2(100),
    HDMC  VARCHAR2(100),
    HDMJ  NUMBER(16,4),
    BM01 NUMBER(16,4), BM011 NUMBER(16,4), BM012 NUMBER(16,4), BM013 NUMBER(16,4),
    BM02 NUMBER(16,4), BM021 NUMBER(16,4), BM022 NUMBER(16,4), BM023 NUMBER(16,4),
    BM03 NUMBER(16,4), BM031 NUMBER(16,4), BM032 NUMBER(16,4), BM033 NUMBER(16,4),
    BM04 NUMBER(16,4), BM041 NUMBER(16,4), BM042 NUMBER(16,4), BM043 NUMBER(16,4),
    BM10 NUMBER(16,4), BM101 NUMBER(16,4), BM102 NUMBER(16,4), BM104 NUMBER(16,4),
    BM105 NUMBER(16,4), BM106 NUMBER(16,4), BM107 NUMBER(16,4),
    BM11 NUMBER(16,4), BM111 NUMBER(16,4), BM112 NUMBER(16,4), BM113 NUMBER(16,4),
    BM114 NUMBER(16,4), BM115 NUMBER(16,4), BM116 NUMBER(16,4), BM117 NUMBER(16,4),
    BM118 NUMBER(16,4), BM119 NUMBER(16,4),
    BM12 NUMBER(16,4), BM122 NUMBER(16,4), BM123 NUMBER(16,4), BM124 NUMBER(16,4),
    BM125 NUMBER(16,4), BM126 NUMBER(16,4), BM127 NUMBER(16,4),
    BM20 NUMBER(16,4), BM201 NUMBER(16,4), BM202 NUMBER(16,4), BM203 NUMBER(16,4),
    BM204 NUMBER(16,4), BM205 NUMBER(16,4),
    LX    VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);

-- Farmland area (GDMJ), its flat part up to 2 degrees (PDMJ) and, per slope grade from 2, 6, 15
-- and above 25 degrees, the total (HJ), terraced (T) and sloping (P) areas.
CREATE TABLE GDPDMJHZ (
    NF         VARCHAR2(4) NOT NULL,
    XZQDM      VARCHAR2(20) NOT NULL,
    XZQMC      VARCHAR2(100),
    GDMJ       NUMBER(16,4),
    PDMJ       NUMBER(16,4),
    HJ2DEGREE  NUMBER(16,4), T2DEGREE  NUMBER(16,4), P2DEGREE  NUMBER(16,4),
    HJ6DEGREE  NUMBER(16,4), T6DEGREE  NUMBER(16,4), P6DEGREE  NUMBER(16,4),
    HJ15DEGREE NUMBER(16,4), T15DEGREE NUMBER(16,4), P15DEGREE NUMBER(16,4),
    HJ25DEGREE NUMBER(16,4), T25DEGREE NUMBER(16,4), P25DEGREE NUMBER(16,4),
    LX         VARCHAR2(2) DEFAULT '-1' NOT NULL,
    PRIMARY KEY (NF, XZQDM, LX)
);
