/*
 * Title codes numbered 1 through 8, each constant naming one title.
 */
package com.talvetra.acbox.commonres.constants;

public interface TitleType {

  int QI_XIA_ZI = 1;
  int QI_FENG_ZI = 2;
  int SHOU_HU_ZHE = 3;
  int LAO_SI_JI = 4;
  int TAI_YANG = 5;
  int SQ_ACTIVE = 6;
  int TONY_TEACHER = 7;
  int SQ_XNS = 8;
}
