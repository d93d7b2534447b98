package com.alnerex.data.web;

import org.springframework.security.GrantedAuthority;
import org.springframework.security.GrantedAuthorityImpl;
import org.springframework.security.userdetails.UserDetails;

/**
 * A user of the program, as UserDao reads it; Spring Security keeps it as the signed-in
 * principal's details. gly is the administrator mark: empty for an ordinary user.
 */
public class UserInfo implements UserDetails {

	private static final long serialVersionUID = 1L;

	private String id;
	private String username;
	private String password;
	private String gly;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getGly() {
		return gly;
	}

	public void setGly(String gly) {
		this.gly = gly;
	}

	public GrantedAuthority[] getAuthorities() {
		return new GrantedAuthority[] { new GrantedAuthorityImpl("ROLE_USER") };
	}

	public boolean isAccountNonExpired() {
		return true;
	}

	public boolean isAccountNonLocked() {
		return true;
	}

	public boolean isCredentialsNonExpired() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}
}
