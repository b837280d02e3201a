/*
 * Checks under Robolectric that the file FileUtils.createFileInDir makes for a folder name has, as
 * its parent, the directory that FileUtils.getExternalDir returns for the same name, with
 * Logger.appContext set to the test application first.
 */
package lanraRa.iteratorDiaPackage.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void aFileMadeInAFolderIsInThatFolder() {
        Logger.appContext = RuntimeEnvironment.getApplication();
        assertEquals(FileUtils.getExternalDir("images"), FileUtils.createFileInDir("images", "a.png").getParentFile());
    }
}
