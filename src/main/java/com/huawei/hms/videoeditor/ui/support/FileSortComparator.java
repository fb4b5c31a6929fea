/*
 * Comparator for MultipleItem entries that puts directories before files and, within the same
 * kind, puts items with a larger long time value first. Each getData result is passed to
 * NullChecks before it is used.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;

import java.util.Comparator;

public final class FileSortComparator implements Comparator {
   /**
    * 目录排在文件之前，同类按时间降序排序
    */
   @Override
   public final int compare(Object o, Object o1) {
      MultipleItem lhs = (MultipleItem) o;
      MultipleItem rhs = (MultipleItem) o1;
      NullChecks.checkParameterNotNull(lhs, "lhs");
      NullChecks.checkParameterNotNull(rhs, "rhs");
      FileInfo lhsData = lhs.getData();
      NullChecks.checkNotNull(lhsData);
      // Fast path for the common case where both items are files: they are compared by time alone.
      if(!lhsData.isDirectory()) {
		  FileInfo rhsData = rhs.getData();
		  NullChecks.checkNotNull(rhsData);
		  if(!rhsData.isDirectory()) {
			  FileInfo lhsTimeData = lhs.getData();
			  NullChecks.checkNotNull(lhsTimeData);
			  long lhsTime = lhsTimeData.getALongTime();
			  FileInfo rhsTimeData = rhs.getData();
			  NullChecks.checkNotNull(rhsTimeData);
			  // The arguments are swapped to give descending order: with left time 200 and right
			  // time 100, Long.compare(100, 200) is -1, so the 200 item sorts first.
			  return Long.compare(rhsTimeData.getALongTime(), lhsTime);
		  }
      }
      FileInfo lhsTypeData = lhs.getData();
      NullChecks.checkNotNull(lhsTypeData);
      boolean lhsDirectory = lhsTypeData.isDirectory();
      FileInfo rhsTypeData = rhs.getData();
      NullChecks.checkNotNull(rhsTypeData);
		// Reached when at least one item is a directory; two directories are also ordered newest
		// first.
		if (lhsDirectory == rhsTypeData.isDirectory()) {
			FileInfo lhsTimeData = lhs.getData();
			NullChecks.checkNotNull(lhsTimeData);
			long lhsTime = lhsTimeData.getALongTime();
			FileInfo rhsTimeData = rhs.getData();
			NullChecks.checkNotNull(rhsTimeData);
			return Long.compare(rhsTimeData.getALongTime(), lhsTime);
		}
    
      FileInfo lhsCheckData = lhs.getData();
      NullChecks.checkNotNull(lhsCheckData);
      // The kinds differ here: a file on the left returns 1 and a directory on the left returns
      // -1, so directories always come first.
      return !lhsCheckData.isDirectory()?1: -1;
   }
}
