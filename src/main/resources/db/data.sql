-- Seed data of the program's database.

-- Users; PASSWORD is the MD5 of the password, as UserDao keeps it (both are "123456").
INSERT INTO S_XT_USER (ID, USERNAME, PASSWORD, GLY) VALUES ('1', 'admin', 'e10adc3949ba59abbe56e057f20f883e', '1');
INSERT INTO S_XT_USER (ID, USERNAME, PASSWORD, GLY) VALUES ('2', 'zhangsan', 'e10adc3949ba59abbe56e057f20f883e', NULL);

-- Regions: a province, its cities, their counties, a few towns and villages.
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320000', '江苏省', 3);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320400', '常州市', 2);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320402', '天宁区', 1);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320404', '钟楼区', 1);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320402005', '青龙街道', 0);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320402006', '红梅街道', 0);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320404001', '南大街街道', 0);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320500', '苏州市', 2);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320505', '虎丘区', 1);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320505001', '狮山街道', 0);
-- Villages (level -1, below the towns).
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320402005001', '青龙村', -1);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('320402005002', '东郊村', -1);
-- 西安市, the fixed region of ZqMenuAction1 ("6101"), and two of its districts.
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('610100', '西安市', 2);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('610102', '新城区', 1);
INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('610103', '碑林区', 1);

-- The seed data of each group of jobs.
RUNSCRIPT FROM 'classpath:db/data-common.sql';
RUNSCRIPT FROM 'classpath:db/data-landuse.sql';
RUNSCRIPT FROM 'classpath:db/data-ownership.sql';
RUNSCRIPT FROM 'classpath:db/data-island-slope.sql';
RUNSCRIPT FROM 'classpath:db/data-farmland.sql';
RUNSCRIPT FROM 'classpath:db/data-survey.sql';
RUNSCRIPT FROM 'classpath:db/data-djdcb.sql';
RUNSCRIPT FROM 'classpath:db/data-certificates.sql';
RUNSCRIPT FROM 'classpath:db/data-registration.sql';
