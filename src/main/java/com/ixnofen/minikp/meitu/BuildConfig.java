package com.ixnofen.minikp.meitu;

/**已自动生成
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
