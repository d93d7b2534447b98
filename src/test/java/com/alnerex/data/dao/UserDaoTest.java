package com.alnerex.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnerex.TestSupport;

import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class UserDaoTest {

	private final UserDao userDao = (UserDao) TestSupport.context().getBean("userDao");

	/** Without an admin area of its own (or with no user at all) the program's top region applies, its zeros cut. */
	@Test
	public void adminAreaFallsBackToTheProgramsRegion() {
		assertEquals("3204", userDao.getAdminQXDwdm(""));
		assertEquals("3204", userDao.getAdminQXDwdm(null));
		assertEquals("3204", userDao.getAdminQXDwdm("1"));
	}

	@Test
	public void ordinaryUsersGetTheirGrantsOnly() {
		assertEquals(Arrays.asList("320400"), userDao.getQXDwdmList("2"));
		assertTrue(userDao.getQXDwdmList("1").isEmpty());
	}

	@Test
	public void checksThePasswordAgainstItsMd5() {
		assertTrue(userDao.checkUserPass("2", "123456"));
		assertEquals(false, userDao.checkUserPass("2", "654321"));
	}

	/** Only pairs of zeros are cut: the zero of a city such as 321000 stays, "3210". */
	@Test
	public void adminAreaKeepsTheZeroOfItsCityCode() {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		db.update("insert into S_XT_USER_QX (USERID, XZDM, QXLX) values ('2', '321000', '1')");
		try {
			assertEquals("3210", userDao.getAdminQXDwdm("2"));
		} finally {
			db.update("delete from S_XT_USER_QX where USERID = '2' and XZDM = '321000'");
		}
	}
}
