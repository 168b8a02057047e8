package com.duowan.dnf.entity;

import com.ali.fixHelper;

/**
 * Both fields start as empty strings, not null, until something assigns them.
 */
public class ThirdLogUserEntity {
	public String head;
	public String nickname;
	
	static {
		// registers the hot-fix bodies of this class's native methods
		fixHelper.fixfunc(new int[]{10364, 1});
	}
	
	public ThirdLogUserEntity () {
		head = "";
		nickname = "";
	}
}
