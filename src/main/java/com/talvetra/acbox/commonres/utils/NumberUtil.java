/*
 * Formats a count for display. Values below ten thousand are printed as they are. Larger values
 * are printed as whole ten-thousands plus one truncated decimal digit and a trailing w.
 */
package com.talvetra.acbox.commonres.utils;

public class NumberUtil {

    public static String sysConvert(int num){
        String resultStr = "";
        int wan,qian;
        // Example: 12345 gives wan 1 and qian 2, printed as 1.2w; 10500 gives qian 0, so the
        // decimal is dropped and the result is 1w.
        wan = num/10000;
        qian = num%10000/1000;
        StringBuilder stringBuilder = new StringBuilder();
        if(wan>=1){
            stringBuilder.append(wan);
            if(qian >=1){
                stringBuilder.append(".");
                stringBuilder.append(qian);
            }
            stringBuilder.append("w");
            resultStr = stringBuilder.toString();
        }else{
            // Counts below 10000, including zero and negatives, are printed unchanged, e.g. 9999
            // stays 9999.
            resultStr = String.valueOf(num);
        }
        return resultStr;
    }

    /**
     * Same formatting for long counts; both parts are narrowed to int before being appended.
     */
    public static String sysConvert(long num){
        String resultStr = "";
        int wan,qian;
        wan = (int) (num/10000);
        qian = (int) (num%10000/1000);
        StringBuilder stringBuilder = new StringBuilder();
        if(wan>=1){
            stringBuilder.append(wan);
            if(qian >=1){
                stringBuilder.append(".");
                stringBuilder.append(qian);
            }
            stringBuilder.append("w");
            resultStr = stringBuilder.toString();
        }else{
            resultStr = String.valueOf(num);
        }
        return resultStr;
    }
}
