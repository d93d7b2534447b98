package com.alnerex.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnerex.TestSupport;

import java.util.Arrays;

import org.junit.Test;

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
}
