package com.talvetra.acbox.commonres.constants;

/**
 * 阵型常量
 *
 */
public interface FormationConstants {

  /**
   * 热门
   */
  int CLASSIFY_HOT = 1;

  /**
   * 最新
   */
  int CLASSIFY_NEWEST = 2;

  /**
   * 经典
   */
  int CLASSIFY_CLASSICS = 3;

  /**
   * 新鲜
   */
  int LASSIFY_FRESH = 4;


}
