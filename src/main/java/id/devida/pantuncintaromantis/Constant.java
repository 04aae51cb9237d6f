/*
 * Holds the app's fixed content: the article titles and their asset URLs as two parallel arrays,
 * plus the about-page URL and the contact and share strings.
 */
package id.devida.pantuncintaromantis;

/**
 * Every field is static final, so nothing here changes at runtime.
 */
public class Constant {

    // ==============================================================================================================================

	// ============ SESUAIKAN URL / JUDUL

	// PASTIKAN UKURAN TITLES & URL YG DI BUAT SAMA JUMLAHNYA

	// SESUAIKAN JUDUL.
	public static final String[] ARTICLE_TITLES ={
		"Pantun Cinta 1", //1
		"Pantun Cinta 2", //2
		"Pantun Cinta 3", //3
		"Pantun Cinta 4", //4
		"Pantun Cinta 5", //5
		"Pantun Cinta 6", //6
		"Pantun Cinta 7", //7
		"Pantun Cinta 8", //8
		"Pantun Cinta 9", //9
		"Pantun Cinta 10", //10
		"Pantun Cinta 11", //11
		"Pantun Cinta 12", //12
		"Pantun Cinta 13", //13
		"Pantun Cinta 14", //14
		"Pantun Cinta 15" //15
    } ;


    /**
     * Entry i is the page opened for ARTICLE_TITLES[i], because Titles indexes both arrays with
     * the same row position. The trailing comma after the last entry adds no element, so there are
     * 15 URLs for 15 titles.
     */
    public static final String[] ARTICLE_URLS = {

            // untuk file menggunakan format html

			"file:///android_asset/kata1.html", //1
			"file:///android_asset/kata2.html", //2
			"file:///android_asset/kata3.html", //3
            "file:///android_asset/kata4.html", //4
			"file:///android_asset/kata5.html", //5
			"file:///android_asset/kata6.html", //6
            "file:///android_asset/kata7.html", //7
			"file:///android_asset/kata8.html", //8
			"file:///android_asset/kata9.html", //9
            "file:///android_asset/kata10.html", //10
			"file:///android_asset/kata11.html", //11
			"file:///android_asset/kata12.html", //12
            "file:///android_asset/kata13.html", //13
			"file:///android_asset/kata14.html", //14
			"file:///android_asset/kata15.html", //15
            

    };


    public static final String ABOUT = "file:///android_asset/aboutus.html";

    // MY APP
    // ========================================================================================================================

    //ini untuk kirim pesan
    public static final String EMAIL = "contact@mail.example";
    //ini pesan untuk share
    public static final String URL_SHARE = "lalala";
    public static final String IMG_SHARE = "lalala";

    // ================================================================================================================================
}
