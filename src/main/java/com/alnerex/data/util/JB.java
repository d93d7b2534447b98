package com.alnerex.data.util;

public class JB {
	/**
	 * 根据代码获得级别
	 * @param dm
	 * @return
	 */
	public static int getjb(String dm){
		int jb = 5;
		if(dm.length() == 6){
			if(dm.matches("^[0-9]{2}0{4}$")){			//省级
				jb = 1;
			}else if(dm.matches("^[0-9]{4}0{2}$")){		//市
				jb = 2;
			}else{										//县
				jb = 3;
			}
		}else if(dm.length() == 9){						//乡镇
			jb = 4;
		}else if(dm.length() == 12){					//村
			jb = 5;
		}
		return jb;
	}
	
	
}
