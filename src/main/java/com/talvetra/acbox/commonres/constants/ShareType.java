/*
 * Integer codes for the three share categories: formation, dynamic and information.
 */
package com.talvetra.acbox.commonres.constants;

public interface ShareType {
  int FORMATION = 1;
  int DYNAMIC = 2;
  int INFORMATION = 3;
}
