/*
 * Formats numeric strings for display. It trims trailing zeros, inserts thousands separators,
 * fixes two decimals, and shortens large amounts into 万 or k units. Each static method stands
 * alone, and most parse their input with Double.parseDouble, so non-numeric text throws
 * NumberFormatException.
 */
package com.ralviria.code.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TextUtils {
	
    /**
     * 除去数字中最后的.0
     * @param s
     * @return
     */
    public static String removeTrim(String s)
    {
      // This only runs when a dot appears after the first character. The first regex strips every
      // trailing zero and the second drops a bare dot, so "12.500" becomes "12.5" and "3.00"
      // becomes "3".
      if (s.indexOf(".") > 0)
      {
        s = s.replaceAll("0+?$", "");//去掉多余的0
        s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
      }
      return s;
    }
    /**
     * 格式化金额千分位
     * @param s
     * @return
     */
    public static String formatTosepara(String s){
        // The input must end in three characters such as ".00". "123456.00" gives "123,456", while
        // "1234.00" stays "1234" because only lengths over 4 are grouped.
        String ss=s.substring(0, s.length()-3);
        DecimalFormat df=new DecimalFormat("#,###");
        if(ss.length()>4){
            // 格式化
            return df.format(Integer.parseInt(ss));
        }else{
            return ss;
        }
    }
    /**
     * 格式化金额千分位有小数点
     * @param s
     * @return
     */
    public static String formatToseparatow(String s){
        if(s.length()>0){
            Double d=Double.parseDouble(s);
            // Values under 100 come back as the original text, so "5" stays "5", while 1234.5
            // becomes "1,234.50".
            if(d<100){
            	return s;
            }
            
            DecimalFormat df=new DecimalFormat("#,###.00");
            return df.format(d);    
        }else{
            return s;
        }
        
    }
    
    /**
     * 格式化金额千分位小数点
     * @param s
     * @return
     */
    public static String formatTosepaa(String s){
        DecimalFormat df=new DecimalFormat("#,##0.00");
        double d=Double.parseDouble(s);
        return df.format(d);    	
    }
    /**
     * 获取字符串最后3位
     * @param s
     * @return
     */
    public static String getLastThree(String s){
        // The input needs at least three characters, or substring throws
        // StringIndexOutOfBoundsException.
        return s.substring(s.length()-3,s.length() );
    }
	  /**
	   * douleStr如果超过1W则转换成万单位显示
	   */
	public static String changeToWan(String douleStr) {

		if (Double.parseDouble(douleStr) >= 10000) {
			// The value is rounded half up to two places: 123456 gives 12.3456, then "12.35万元".
			// Below 10000 the input is returned unchanged.
			douleStr =new BigDecimal(Double.parseDouble(douleStr) / 10000)
					.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"万元";
		}
		return douleStr;
	}
	/**
	 * 超过5位时去掉后四位并以万为单位显示
	 * @param douleStr
	 * @return
	 */
	public static String changToWantwo(String douleStr) {
		if (douleStr.length()>5) {
			// This truncates rather than rounds, so "123456" becomes "12万". Length counts every
			// character, including any dot.
			douleStr = douleStr.substring(0, douleStr.length() - 4) + "万";
		}
		return douleStr;
	}

	public static String caveTwo(String doStr){
		Double f = Double.parseDouble(doStr);
		return new DecimalFormat("0.00").format(f);
	}

    /**
     * 金额达到1万时以k为单位显示
     * @param Mf
     * @return
     */
    public static String moneyTok(double Mf){
        String s = "";
		if (Mf < 10000) {
			s = ""+Mf;
		}  else {
			// The cast binds to Mf before the division, so 12345.6 becomes 12345 and then 12,
			// giving "12k".
			int k = (int) Mf / 1000;
			s = k + "k";
		}
        return s;
    }

}
