/*
 * Shared payment state: paycoust is the last amount PayActivity ordered, and the strings are its
 * per-price prompt texts.
 */
package org.cocos2dx.hellocpp;

public class Config {
    public static int paycoust = 0;

    public static String forFree = "立刻开通全部关卡，只需4元，不含通信费";

    public static String price_2 = "马上获得10个道具，只需2元，不含通信费";

    public static String price_4 = "马上获得25个道具，只需4元，不含通信费";

    public static String price_6 = "马上获得50个道具，只需6元，不含通信费";

}
