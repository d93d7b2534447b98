/*
 * Spring Security user lookup that fetches the userDao bean from Container on every call and
 * returns its UserInfo for the given name unchanged.
 */
package com.alnerex.data.web;

import com.alnerex.data.dao.UserDao;
import com.alnerex.spring.Container;

import org.springframework.dao.DataAccessException;
import org.springframework.security.userdetails.UserDetails;
import org.springframework.security.userdetails.UserDetailsService;
import org.springframework.security.userdetails.UsernameNotFoundException;

public class UserDetailsSerivceImpl implements UserDetailsService {
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException, DataAccessException {
        // Looked up per call, so Container must already be initialised when authentication runs.
        UserDao userDao = (UserDao) Container.getBean("userDao");
        UserInfo user = userDao.getUserByName(username);
        return user;
    }
}
