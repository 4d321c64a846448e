/*
 * Loads the resource bundle whose base name comes from Talen.getTaalkeuze(), prints every key with
 * its text, then looks up the single key "leegveld", with each stage framed by printed banner
 * lines.
 */
package ui;

import norrotec.NorrotecController;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class UC_TestTalen
{
    public static void UC_TestTalenApplicatie(NorrotecController norrotecController)
    {
        // ResourceBundle.getBundle throws MissingResourceException if no bundle exists for the
        // chosen name, so nothing below runs in that case.
        ResourceBundle rb = ResourceBundle.getBundle (Talen.getTaalkeuze ()); 
        
        System.out.printf ("___________________________\n");         
        System.out.printf ("START TALEN TEST PROGRAMMA \n");                 
        System.out.printf ("___________________________\n");         
        
        System.out.printf ("___________________________\n");         
        System.out.printf ("START - Alles uit de taalfile overlopen\n");        
        System.out.printf ("___________________________\n");
          
        // getKeys also returns keys inherited from parent bundles, and its order is unspecified,
        // so the listing order can vary.
        Enumeration<String> keys = rb.getKeys();

        while (keys.hasMoreElements ()) 
        {
           String key = keys.nextElement();
           // getString throws ClassCastException if a key's value is not a String.
           String value = rb.getString(key);
           System.out.println(key + ": " + value);
        }
        
        System.out.printf ("___________________________\n");         
        System.out.printf ("EINDE - Alles uit de taalfile overlopen\n");        
        System.out.printf ("___________________________\n");         
     
        System.out.printf ("START - Eén specifiek woord:\n");        
        System.out.printf ("___________________________\n");

        // If "leegveld" is missing from the bundle, MissingResourceException ends the run before
        // the closing banners print.
        System.out.printf("Het woord leeg veld in de gekozen taal: %s\n", rb.getString("leegveld"));
         
        System.out.printf ("___________________________\n");         
        System.out.printf ("EINDET - Eén specifiek woord:\n");        
        System.out.printf ("___________________________\n"); 
        
        System.out.printf ("EINDE TALEN TEST PROGRAMMA \n");                 
        System.out.printf ("___________________________\n"); 
    }
}
