-- Seed data of group common.

-- The program is the data center of 常州市: its own top region.
INSERT INTO S_XT_XTCS (CSDM, CSMC, CSZ) VALUES ('XZQDM', '本系统行政区代码', '320400');

-- admin has no admin area of its own (so the program's region applies); zhangsan, an ordinary
-- user, is granted 常州市.
INSERT INTO S_XT_USER_QX (USERID, XZDM, QXLX) VALUES ('2', '320400', '0');
