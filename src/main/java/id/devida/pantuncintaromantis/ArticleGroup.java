/*
 * Starts Titles as an embedded child activity and uses that child's window as this tab's content,
 * so the title list stays inside the Articles tab.
 */
package id.devida.pantuncintaromantis;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;

/**
 * Content of the Articles tab: runs Titles inside the tab.
 */
public class ArticleGroup extends ActivityGroup {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local id "Titles" is the key that TabHomeTest.titles uses to find this child, so
        // renaming it breaks that lookup.
        setContentView(getLocalActivityManager()
                .startActivity("Titles", new Intent(this, Titles.class)).getDecorView());
    }
}
