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
