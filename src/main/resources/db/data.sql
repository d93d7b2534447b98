-- Seed data of the program's database.

-- Users; PASSWORD is the MD5 of the password, as UserDao keeps it (both are "123456").
INSERT INTO S_XT_USER (ID, USERNAME, PASSWORD, GLY) VALUES ('1', 'admin', 'e10adc3949ba59abbe56e057f20f883e', '1');
INSERT INTO S_XT_USER (ID, USERNAME, PASSWORD, GLY) VALUES ('2', 'zhangsan', 'e10adc3949ba59abbe56e057f20f883e', NULL);
