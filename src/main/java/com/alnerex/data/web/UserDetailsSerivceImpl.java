/*
 * Supplies Spring Security with user accounts by looking up the username through the container's
 * "userDao" bean and returning the found UserInfo, or throwing UsernameNotFoundException.
 */
package com.alnerex.data.web;

import com.alnerex.data.dao.UserDao;
import com.alnerex.spring.Container;

import org.springframework.dao.DataAccessException;
import org.springframework.security.userdetails.UserDetails;
import org.springframework.security.userdetails.UserDetailsService;
import org.springframework.security.userdetails.UsernameNotFoundException;

public class UserDetailsSerivceImpl  implements UserDetailsService{
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException, DataAccessException {
        // The DAO is fetched from the container on every call rather than held in a field.
        UserDao userDao = (UserDao) Container.getBean("userDao");
        UserInfo userInfo = userDao.getUserByName(username);
        // A null lookup result means no such user.
        if (userInfo == null) {
            throw new UsernameNotFoundException(username);
        }
        return userInfo;

    }

}
