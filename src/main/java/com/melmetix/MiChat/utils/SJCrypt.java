/*
 * Provides a reversible text encoding and a randomized check-code generator. SJECode
 * Base64-encodes the string's bytes and then shifts every output char up by one. SJDCode undoes
 * the shift and then decodes, so text encoded by one must be decoded by the other. GetCheckCode
 * chains MD5 digests taken from random offsets into a six-digit string.
 */
package com.melmetix.MiChat.utils;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class SJCrypt {

	/**
	 * 编码：Base64 后每个字符加一
	 */
	public static String SJECode(String str) {
		// getBytes() here and new String() in SJDCode use the platform default charset, so both
		// sides need the same default. Example: "hi" becomes Base64 "aGk=", which is shifted to
		// "bHl>".
		String mChars = android.util.Base64.encodeToString(str.getBytes(), android.util.Base64.NO_WRAP);
		String newChars= "";
		for (int i=0;i<mChars.length();i++) {
			newChars += (char)(mChars.charAt(i)+1);
		}
		return newChars;
	}

	/**
	 * 解码：每个字符减一后 Base64 解码
	 */
	public static String SJDCode(String mChars) {
		String newChars= "";
		for (int i=0;i<mChars.length();i++) {
			newChars += (char)(mChars.charAt(i)-1);
		}
		byte[] retChars = android.util.Base64.decode(newChars, android.util.Base64.NO_WRAP);
		return new String(retChars);
	}


	/**
	 * 获取计算校验码
	 * @param text 需要校验的内容
	 */
	public static String GetCheckCode(String text) {
		// Each index is a digit from 0 to 9, so every substring(i, i+16) of a 32-char hex MD5
		// stays in range.
		int indexA = (int)(Math.random()*1000)%10, indexB = (int)(Math.random()*1000)%10, indexC = (int)(Math.random()*1000)%10, indexD = (int)(Math.random()*1000)%10;
		String textMd51 = EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.ROOT);
		String textMd52 = EncryptUtils.encryptMD5ToString(textMd51.substring(indexA, indexA+16)).toLowerCase(Locale.ROOT);
		String textMd53 = EncryptUtils.encryptMD5ToString(textMd52.substring(indexB, indexB+16)).toLowerCase(Locale.ROOT);
		String textMd54 = EncryptUtils.encryptMD5ToString(textMd53.substring(indexC, indexC+16)).toLowerCase(Locale.ROOT);

		int indexSum = indexA+indexB+indexC+indexD;
		int mod1 = indexSum;
		if (mod1 == 0) {
			mod1 = 4;
		}
		int add1 = textMd51.charAt(indexA) + textMd52.charAt(indexB) + textMd53.charAt(indexC) + textMd54.charAt(indexD);
		int add2 = add1 % mod1;
		// Two digit-sum passes bring add1 down to 0–9. Since add2 is at most 35, a value such as
		// 29 goes to 11 and then to 2, which keeps textMd55.charAt(add1) valid.
		add1 = (add2 / 10) + (add2 % 10);
		add1 = (add1 / 10) + (add1 % 10);

		String textMd55 = EncryptUtils.encryptMD5ToString(textMd54.substring(indexD, indexD+16)).toLowerCase(Locale.ROOT);
		int mod2 = indexSum + add1;
		if (mod2 == 0) {
			mod2 = 5;
		}

		int check = textMd51.charAt(indexA) + textMd52.charAt(indexB) + textMd53.charAt(indexC) + textMd54.charAt(indexD) + textMd55.charAt(add1);
		int checkMod = check % mod2;
		// The same reduction turns checkMod (at most 44) into one digit, so the format always
		// yields exactly six digits. The first four digits are the random offsets.
		check = (checkMod / 10) + (checkMod % 10);
		check = (check / 10) + (check % 10);
		String EXP = String.format("%d%d%d%d%d%d", indexA, indexB, indexC, indexD, add1, check);
		return EXP;
	}

}
